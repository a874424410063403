/*
 * Builds a new one-entry map on every call, carrying the id field under the key "id".
 */
package com.tortaro.medicaluser.mvp.request;

import java.util.HashMap;
import java.util.Map;

public class AlipayRequest {
    public String id;

    public Map toMap()
    {
        Map localItemObject = new HashMap();

        localItemObject.put("id", this.id);
        return localItemObject;
    }
}
