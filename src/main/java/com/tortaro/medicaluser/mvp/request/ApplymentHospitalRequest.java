/*
 * Builds hospital search parameters from cityId and name. Only when pagination is non-null does it
 * pass the same map to pagination's toMap, which adds its own entries.
 */
package com.tortaro.medicaluser.mvp.request;

import com.tortaro.medicaluser.mvp.bean.PaginationBean;

import java.util.HashMap;
import java.util.Map;

public class ApplymentHospitalRequest {
    public PaginationBean pagination;
    public String name;
    public String cityId;

    public Map toMap()
    {
        Map localItemObject = new HashMap();

        localItemObject.put("cityId", this.cityId);
        localItemObject.put("name", this.name);
        if (pagination != null)
            pagination.toMap(localItemObject);
        return localItemObject;
    }
}
