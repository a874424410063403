/*
 * Builds a fresh map with mainId alone, matching CheckApplyRequest's output.
 */
package com.tortaro.medicaluser.mvp.request;

import java.util.HashMap;
import java.util.Map;

public class PlanApplyRequest {
    public String mainId;

    public Map toMap()
    {
        Map localItemObject = new HashMap();

        localItemObject.put("mainId", this.mainId);
        return localItemObject;
    }
}
