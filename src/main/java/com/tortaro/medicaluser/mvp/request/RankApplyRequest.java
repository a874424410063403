/*
 * Builds a map with rankId, then hands the same map to pagination so it can add its own entries.
 * That step is skipped when pagination is null.
 */
package com.tortaro.medicaluser.mvp.request;

import com.tortaro.medicaluser.mvp.bean.PaginationBean;

import java.util.HashMap;
import java.util.Map;

public class RankApplyRequest {
    public PaginationBean pagination;

    public String rankId;

    public Map toMap()
    {
        Map localItemObject = new HashMap();

        localItemObject.put("rankId", this.rankId);
        if (pagination != null)
            pagination.toMap(localItemObject);
        return localItemObject;
    }
}
