/*
 * Holds one health check record's date, name and id, each read as a string from its matching JSON
 * key. Missing keys give empty strings.
 */
package com.tortaro.medicaluser.mvp.bean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用于保存从服务器获取的体检报告的内容
 */

public class HealthListItemBean {
    public String healthDate;
    public String healthName;
    public String id;

    public void fromJson(JSONObject json) throws JSONException {
        if(json != null){
            healthDate=json.optString("healthDate");
            healthName = json.optString("healthName");
            id=json.optString("id");
        }
    }
}
