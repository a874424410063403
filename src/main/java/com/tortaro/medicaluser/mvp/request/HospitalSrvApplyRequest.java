/*
 * Collects the hospital name, plan time, apply time, remark and serviceId into one new map under
 * matching keys. The times are strings, so their format is whatever the caller set.
 */
package com.tortaro.medicaluser.mvp.request;

import java.util.HashMap;
import java.util.Map;

public class HospitalSrvApplyRequest {
    public String hospitalName;
    public String planTime;
    public String applyTime;
    public String remark;
    public String serviceId;

    /**
     * Every field is put even when null, so the returned map always has exactly five keys.
     */
    public Map toMap()
    {
        Map localItemObject = new HashMap();

        localItemObject.put("hospitalName", this.hospitalName);
        localItemObject.put("planTime", this.planTime);
        localItemObject.put("applyTime", this.applyTime);
        localItemObject.put("remark", this.remark);
        localItemObject.put("serviceId", this.serviceId);
        return localItemObject;
    }
}
