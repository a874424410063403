/*
 * Builds a one-entry map whose key is spelled "securtyId", matching the field name as it stands.
 */
package com.tortaro.medicaluser.mvp.request;

import java.util.HashMap;
import java.util.Map;

public class HospitalSrvShowRequest {
    public String securtyId;

    public Map toMap()
    {
        Map localItemObject = new HashMap();

        localItemObject.put("securtyId", this.securtyId);
        return localItemObject;
    }
}
