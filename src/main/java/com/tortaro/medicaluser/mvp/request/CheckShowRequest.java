/*
 * Builds a one-entry map carrying packageId, the same shape as PlanShowRequest and
 * ApplymentPackageDescRequest.
 */
package com.tortaro.medicaluser.mvp.request;

import java.util.HashMap;
import java.util.Map;

public class CheckShowRequest {
    public String packageId;

    public Map toMap()
    {
        Map localItemObject = new HashMap();

        localItemObject.put("packageId", this.packageId);
        return localItemObject;
    }
}
