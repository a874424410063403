/*
 * Builds doctor search parameters from name and departmentId, sending departmentId under the
 * plural key "departmentIds". Paging entries are added to the same map only when pagination is
 * set.
 */
package com.tortaro.medicaluser.mvp.request;

import com.tortaro.medicaluser.mvp.bean.PaginationBean;

import java.util.HashMap;
import java.util.Map;

public class ApplyMentDoctorRequest {
    public PaginationBean pagination;
    public String name;
    public String departmentId;

    public Map toMap()
    {
        Map localItemObject = new HashMap();

        localItemObject.put("departmentIds", this.departmentId);
        localItemObject.put("name", this.name);
        if (pagination != null)
            pagination.toMap(localItemObject);
        return localItemObject;
    }
}
