/*
 * Puts documentMainId into a newly created one-entry map, keyed by the field name exactly as
 * written.
 */
package com.tortaro.medicaluser.mvp.request;

import java.util.HashMap;
import java.util.Map;

public class GetHealthFileRequest {
    public String documentMainId;

    public Map toMap() {
        Map localItemObject = new HashMap();

        localItemObject.put("documentMainId", this.documentMainId);
        return localItemObject;
    }
}
