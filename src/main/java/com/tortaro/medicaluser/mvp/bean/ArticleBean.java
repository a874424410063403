/*
 * Reads one article from JSON into twelve string fields, from identifiers and dates through to its
 * summary and body.
 */
package com.tortaro.medicaluser.mvp.bean;

import org.json.JSONException;
import org.json.JSONObject;

public class ArticleBean {


    public String id;

    public String title;

    public String createTime;

    public String lastUpdateTime;

    public String scanNum;

    public String categoryId;

    public String authorId;

    public String keyword;

    public String isRecommend;

    public String isTop;

    public String rundown;

    public String content;

    public void fromJson(JSONObject jsonObject) throws JSONException {

         if (jsonObject ==null){
          return;
        }

        id = jsonObject.optString("id");
        title = jsonObject.optString("title");
        createTime = jsonObject.optString("createTime");
        lastUpdateTime = jsonObject.optString("lastUpdateTime");
        // optString turns numbers and booleans into text, so a scanNum of 12 arrives as "12" and
        // an isTop of true as "true". Callers must parse these or compare them as strings.
        scanNum = jsonObject.optString("scanNum");
        categoryId = jsonObject.optString("categoryId");
        authorId = jsonObject.optString("authorId");
        keyword = jsonObject.optString("keyword");
        isRecommend = jsonObject.optString("isRecommend");
        isTop = jsonObject.optString("isTop");
        rundown = jsonObject.optString("rundown");
        content = jsonObject.optString("content");

    }

}
