/*
 * Holds a hospital service list entry's id, createTime and remark, each read as a string from its
 * matching JSON key. A null object leaves all three fields null.
 */
package com.tortaro.medicaluser.mvp.bean;

import org.json.JSONException;
import org.json.JSONObject;

public class HospitalSrvListItemBean {
    public String createTime;
    public String remark;
    public String id;

    public void fromJson(JSONObject json)throws JSONException{
        if(json != null){
            createTime =json.optString("createTime");
            remark = json.optString("remark");
            id = json.optString("id");
        }
    }
}
