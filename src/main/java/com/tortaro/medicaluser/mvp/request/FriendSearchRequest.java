/*
 * Builds a new single-entry map with doctorName under the same key; a null value is kept.
 */
package com.tortaro.medicaluser.mvp.request;

import java.util.HashMap;
import java.util.Map;

public class FriendSearchRequest {
    public String doctorName;

    public Map toMap()
    {
        Map localItemObject = new HashMap();

        localItemObject.put("doctorName", this.doctorName);
        return localItemObject;
    }
}
