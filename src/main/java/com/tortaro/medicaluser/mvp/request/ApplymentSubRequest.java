/*
 * Builds a fresh single-entry map with applyconsultId; a null field still yields the key, with a
 * null value.
 */
package com.tortaro.medicaluser.mvp.request;

import java.util.HashMap;
import java.util.Map;

public class ApplymentSubRequest {
    public String applyconsultId;

    public Map toMap()
    {
        Map localItemObject = new HashMap();

        localItemObject.put("applyconsultId", this.applyconsultId);
        return localItemObject;
    }
}
