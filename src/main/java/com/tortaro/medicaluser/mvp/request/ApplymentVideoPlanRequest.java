/*
 * Turns applyconsultId into a new single-entry map on every toMap call, so changes to the returned
 * map do not touch the request.
 */
package com.tortaro.medicaluser.mvp.request;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends applyconsultId alone; same key as ApplymentSubRequest.
 */
public class ApplymentVideoPlanRequest {
    public String applyconsultId;

    public Map toMap()
    {
        Map localItemObject = new HashMap();

        localItemObject.put("applyconsultId", this.applyconsultId);
        return localItemObject;
    }
}
