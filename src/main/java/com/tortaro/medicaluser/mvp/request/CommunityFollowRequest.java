/*
 * Builds a new map holding communityId alone, the same output as CancelCommunityFollowRequest's
 * toMap.
 */
package com.tortaro.medicaluser.mvp.request;

import java.util.HashMap;
import java.util.Map;

public class CommunityFollowRequest {
    public String communityId;

    public Map toMap()
    {
        Map localItemObject = new HashMap();

        localItemObject.put("communityId", this.communityId);
        return localItemObject;
    }
}
