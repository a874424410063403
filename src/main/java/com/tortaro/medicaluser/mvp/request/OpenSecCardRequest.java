/*
 * Builds a new map holding only servicePlan, sent as a string under its field name.
 */
package com.tortaro.medicaluser.mvp.request;

import java.util.HashMap;
import java.util.Map;

public class OpenSecCardRequest {
    public String servicePlan;

    public Map toMap()
    {
        Map localItemObject = new HashMap();

        localItemObject.put("servicePlan", this.servicePlan);
        return localItemObject;
    }
}
