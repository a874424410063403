/*
 * Builds a fresh map holding communityId alone, the same output CommunityFollowRequest gives.
 */
package com.tortaro.medicaluser.mvp.request;

import java.util.HashMap;
import java.util.Map;

public class GetTopicListRequest {
    public String communityId;

    public Map toMap()
    {
        Map localItemObject = new HashMap();

        localItemObject.put("communityId", this.communityId);
        return localItemObject;
    }
}
