/*
 * Builds a fresh one-entry map carrying mainId; PlanApplyRequest produces the same shape.
 */
package com.tortaro.medicaluser.mvp.request;

import java.util.HashMap;
import java.util.Map;

public class CheckApplyRequest {
    public String mainId;

    public Map toMap()
    {
        Map localItemObject = new HashMap();

        localItemObject.put("mainId", this.mainId);
        return localItemObject;
    }
}
