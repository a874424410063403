/*
 * Holds one lecture list row read from JSON.
 */
package com.tortaro.medicaluser.mvp.bean;

import org.json.JSONException;
import org.json.JSONObject;

public class LectureListBean {
    public String id;
    public String lectureType;
    public String lectureTitle;
    public String joinCount;
    public String lectureTime;
    public String lectureStatus;

    /**
     * All six fields, including joinCount and lectureStatus, are read as strings. A numeric
     * joinCount such as 12 arrives as "12", and a missing key arrives as an empty string.
     */
    public void fromJson(JSONObject json) throws JSONException {
        if(json!=null){
            id=json.optString("id");
            lectureType=json.optString("lectureType");
            lectureTitle=json.optString("lectureTitle");
            joinCount=json.optString("joinCount");
            lectureTime=json.optString("lectureTime");
            lectureStatus=json.optString("lectureStatus");
        }
    }
}
