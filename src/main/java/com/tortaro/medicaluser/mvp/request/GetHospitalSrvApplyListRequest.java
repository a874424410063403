/*
 * Builds a fresh one-entry map with serviceId, a key HospitalSrvApplyRequest also sends among its
 * fields.
 */
package com.tortaro.medicaluser.mvp.request;

import java.util.HashMap;
import java.util.Map;

public class GetHospitalSrvApplyListRequest {
    public String serviceId;

    public Map toMap()
    {
        Map localItemObject = new HashMap();

        localItemObject.put("serviceId", this.serviceId);
        return localItemObject;
    }
}
