/*
 * Puts insuranceId into a new single-entry map; a null id becomes a null value.
 */
package com.tortaro.medicaluser.mvp.request;

import java.util.HashMap;
import java.util.Map;

public class InsuranceApplyRequest {
    public String insuranceId;

    public Map toMap()
    {
        Map localItemObject = new HashMap();

        localItemObject.put("insuranceId", this.insuranceId);
        return localItemObject;
    }
}
