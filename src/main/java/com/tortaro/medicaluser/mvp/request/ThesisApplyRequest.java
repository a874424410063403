/*
 * Collects paperId, hospitalName, planTime, applyTime and remark into one new map. It sends the
 * same keys as HospitalSrvApplyRequest, except that paperId takes the place of serviceId.
 */
package com.tortaro.medicaluser.mvp.request;

import java.util.HashMap;
import java.util.Map;

public class ThesisApplyRequest {
    public String hospitalName;
    public String planTime;
    public String applyTime;
    public String remark;
    public String paperId;

    public Map toMap()
    {
        Map localItemObject = new HashMap();

        localItemObject.put("paperId", this.paperId);
        localItemObject.put("hospitalName", this.hospitalName);
        localItemObject.put("planTime", this.planTime);
        localItemObject.put("applyTime", this.applyTime);
        localItemObject.put("remark", this.remark);
        return localItemObject;
    }
}
