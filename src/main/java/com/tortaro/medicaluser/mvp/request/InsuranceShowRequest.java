/*
 * Builds a new map on each call containing only insuranceId, under the same key.
 */
package com.tortaro.medicaluser.mvp.request;

import java.util.HashMap;
import java.util.Map;

public class InsuranceShowRequest {
    public String insuranceId;

    public Map toMap()
    {
        Map localItemObject = new HashMap();

        localItemObject.put("insuranceId", this.insuranceId);
        return localItemObject;
    }
}
