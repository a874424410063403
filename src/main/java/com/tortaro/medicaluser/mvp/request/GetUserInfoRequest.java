/*
 * Sends userId under the key "id", not "userId", in a new one-entry map.
 */
package com.tortaro.medicaluser.mvp.request;

import java.util.HashMap;
import java.util.Map;

public class GetUserInfoRequest {
    public String userId;

    public GetUserInfoRequest()
    {

    }

    public Map toMap()
    {
        Map localItemObject = new HashMap();
        localItemObject.put("id", this.userId);
        return localItemObject;
    }
}
