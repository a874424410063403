/*
 * Packs a comment's topicId and content into a fresh map on each toMap call; unset fields go in as
 * null values.
 */
package com.tortaro.medicaluser.mvp.request;

import java.util.HashMap;
import java.util.Map;

public class AddCommentRequest {
    public String topicId;
    public String content;

    public Map toMap()
    {
        Map localItemObject = new HashMap();

        localItemObject.put("content", this.content);
        localItemObject.put("topicId", this.topicId);
        return localItemObject;
    }
}
