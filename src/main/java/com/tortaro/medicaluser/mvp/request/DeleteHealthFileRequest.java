/*
 * Builds a newly allocated single-entry map on every toMap call, with healthFileId under its own
 * field name.
 */
package com.tortaro.medicaluser.mvp.request;

import java.util.HashMap;
import java.util.Map;

public class DeleteHealthFileRequest {
    public String healthFileId;

    public Map toMap()
    {
        Map localItemObject = new HashMap();
        localItemObject.put("healthFileId", this.healthFileId);
        return localItemObject;
    }
}
