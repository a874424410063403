/*
 * Builds a fresh one-entry map with insuranceId, the same shape InsuranceApplyRequest and
 * InsuranceShowRequest produce.
 */
package com.tortaro.medicaluser.mvp.request;

import java.util.HashMap;
import java.util.Map;

public class InsuranceApplyListRequest {
    public String insuranceId;

    public Map toMap()
    {
        Map localItemObject = new HashMap();

        localItemObject.put("insuranceId", this.insuranceId);
        return localItemObject;
    }
}
