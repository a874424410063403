/*
 * Builds a fresh map with promoteId alone, the same shape as PromoteApplyRequest and
 * PromoteShowRequest.
 */
package com.tortaro.medicaluser.mvp.request;

import java.util.HashMap;
import java.util.Map;

public class GetPromoteApplyListRequest {
    public String promoteId;

    public Map toMap()
    {
        Map localItemObject = new HashMap();

        localItemObject.put("promoteId", this.promoteId);
        return localItemObject;
    }
}
