/*
 * Builds a new map on each call holding only articleId, keyed by the field's own name.
 */
package com.tortaro.medicaluser.mvp.request;

import java.util.HashMap;
import java.util.Map;

public class ArticleShowRequest {
    public String articleId;

    public Map toMap()
    {
        Map localItemObject = new HashMap();

        localItemObject.put("articleId", this.articleId);
        return localItemObject;
    }
}
