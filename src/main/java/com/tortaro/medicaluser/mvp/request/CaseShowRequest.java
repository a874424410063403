/*
 * Builds a new single-entry map on each call, keyed "caseId" and taken from the field.
 */
package com.tortaro.medicaluser.mvp.request;

import java.util.HashMap;
import java.util.Map;

public class CaseShowRequest {
    public String caseId;

    public Map toMap()
    {
        Map localItemObject = new HashMap();

        localItemObject.put("caseId", this.caseId);
        return localItemObject;
    }
}
