/*
 * Holds one lecture's details read from JSON.
 */
package com.tortaro.medicaluser.mvp.bean;

import org.json.JSONException;
import org.json.JSONObject;

public class LectureBean {
    public String address;
    public String lecturePerson;
    public String lectureType;
    /**
     * Read from the JSON key spelled "benginTime", the same as the field, not "beginTime".
     */
    public String benginTime;
    public String link;
    public String remark;
    public String id;

    /**
     * A null object leaves all seven fields null, and missing keys give empty strings.
     */
    public void fromJson(JSONObject json) throws JSONException{
        if(json!=null){
            address=json.optString("address");
            lectureType=json.optString("lectureType");
            link=json.optString("link");
            remark=json.optString("remark");
            id=json.optString("id");
            lecturePerson=json.optString("lecturePerson");
            benginTime=json.optString("benginTime");
        }
    }
}
