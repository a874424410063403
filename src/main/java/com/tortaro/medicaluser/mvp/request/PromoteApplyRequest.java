/*
 * Puts promoteId into a newly created one-entry map; a null field becomes a null value.
 */
package com.tortaro.medicaluser.mvp.request;

import java.util.HashMap;
import java.util.Map;

public class PromoteApplyRequest {
    public String promoteId;

    public Map toMap()
    {
        Map localItemObject = new HashMap();

        localItemObject.put("promoteId", this.promoteId);
        return localItemObject;
    }
}
