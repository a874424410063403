/*
 * Builds a fresh map on each call, carrying only promoteId under its field name.
 */
package com.tortaro.medicaluser.mvp.request;

import java.util.HashMap;
import java.util.Map;

public class PromoteShowRequest {
    public String promoteId;

    public Map toMap()
    {
        Map localItemObject = new HashMap();

        localItemObject.put("promoteId", this.promoteId);
        return localItemObject;
    }
}
