/*
 * Builds a fresh one-entry map with medicalRecordId; CaseShowRequest sends caseId instead, a
 * different key.
 */
package com.tortaro.medicaluser.mvp.request;

import java.util.HashMap;
import java.util.Map;

public class ShowCaseRequest {
    public String medicalRecordId;

    public Map toMap()
    {
        Map localItemObject = new HashMap();

        localItemObject.put("medicalRecordId", this.medicalRecordId);
        return localItemObject;
    }
}
