/*
 * Puts the healthFile map under the single key "healthFile", nesting the map object itself rather
 * than merging its entries.
 */
package com.tortaro.medicaluser.mvp.request;

import java.util.HashMap;
import java.util.Map;

public class AddHealthFileRequest {
    public HashMap<String, String> healthFile;

    public Map toMap() {
        Map localItemObject = new HashMap();
        localItemObject.put("healthFile", this.healthFile);
        return localItemObject;
    }
}
