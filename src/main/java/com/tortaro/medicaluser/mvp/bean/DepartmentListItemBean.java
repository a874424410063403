/*
 * Holds a department's name and id read from JSON. Missing keys give empty strings, and a null
 * object leaves both fields null.
 */
package com.tortaro.medicaluser.mvp.bean;

import org.json.JSONException;
import org.json.JSONObject;

public class DepartmentListItemBean {
    public String name;
    public String id;

    public void fromJson(JSONObject json)throws JSONException{
        if(json!=null){
            name=json.optString("name");
            id=json.optString("id");
        }
    }

}
