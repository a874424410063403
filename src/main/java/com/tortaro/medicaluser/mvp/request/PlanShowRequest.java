/*
 * Builds a new single-entry map with packageId, a key CheckShowRequest also sends.
 */
package com.tortaro.medicaluser.mvp.request;

import java.util.HashMap;
import java.util.Map;

public class PlanShowRequest {
    public String packageId;

    public Map toMap()
    {
        Map localItemObject = new HashMap();

        localItemObject.put("packageId", this.packageId);
        return localItemObject;
    }
}
