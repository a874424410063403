/*
 * Holds one topic post parsed from JSON, including its community and pname fields, all as strings.
 */
package com.tortaro.medicaluser.mvp.bean;

import org.json.JSONException;
import org.json.JSONObject;

public class StartTopicBean {
    public String id;
    public String content;
    public String createTime;
    public String community;
    public String pname;

    /**
     * StartTopicDataBean calls this for each list element. A null object skips parsing, and
     * missing keys give "" rather than null.
     */
    public void fromJson(JSONObject jsonObject) throws JSONException {
        if(jsonObject != null) {
            this.id = jsonObject.optString("id");
            this.content = jsonObject.optString("content");
            this.createTime = jsonObject.optString("createTime");
            this.community = jsonObject.optString("community");
            this.pname = jsonObject.optString("pname");

        }
    }
}
