/*
 * Wraps doctorPrincipalId in a fresh one-entry map whose key spells the field name exactly.
 */
package com.tortaro.medicaluser.mvp.request;

import java.util.HashMap;
import java.util.Map;

public class DoctorShowRequest {
    public String doctorPrincipalId;

    public Map toMap()
    {
        Map localItemObject = new HashMap();

        localItemObject.put("doctorPrincipalId", this.doctorPrincipalId);
        return localItemObject;
    }
}
