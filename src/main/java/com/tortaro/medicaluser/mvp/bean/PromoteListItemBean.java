/*
 * Holds the short form of a promotion record for a list row: creation time, remark and id, read
 * from JSON.
 */
package com.tortaro.medicaluser.mvp.bean;

import org.json.JSONException;
import org.json.JSONObject;

public class PromoteListItemBean {
    public String createTime;
    public String remark;
    public String id;

    /**
     * Absent keys give empty strings, and a null object leaves all three fields as they were.
     */
    public void fromJson(JSONObject jsonObject) throws JSONException {
        if (jsonObject != null) {

            this.createTime = jsonObject.optString("createTime");
            this.remark = jsonObject.optString("remark");
            this.id = jsonObject.optString("id");

        }
    }
}
