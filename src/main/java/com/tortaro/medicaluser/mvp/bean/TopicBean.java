/*
 * Holds one topic or community entry parsed from JSON, mixing string fields with int flags.
 */
package com.tortaro.medicaluser.mvp.bean;

import org.json.JSONException;
import org.json.JSONObject;

public class TopicBean {
    public String id;
    public String name;
    public String createTime;
    public String createUerId;
    public int communityType;
    public int isHot;
    public int isDel;
    public String remarks;

    /**
     * Missing string keys give "", and missing int keys give 0.
     */
    public void fromJson(JSONObject jsonObject) throws JSONException {
        if(jsonObject != null) {
            this.id = jsonObject.optString("id");
            this.name = jsonObject.optString("name");
            this.createTime = jsonObject.optString("createTime");
            this.createUerId = jsonObject.optString("createUerId");
            // communityType, isHot and isDel use optInt, so "1" and 1.0 both become 1, and a
            // non-numeric value becomes 0.
            this.communityType = jsonObject.optInt("communityType");
            this.isHot = jsonObject.optInt("isHot");
            this.isDel = jsonObject.optInt("isDel");
            this.remarks = jsonObject.optString("remarks");
        }
    }
}
