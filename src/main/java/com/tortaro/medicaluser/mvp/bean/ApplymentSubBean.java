/*
 * Reads one application summary from JSON into fourteen string fields covering the doctor, the
 * request and the patient. A null object returns with nothing changed, and each missing key gives
 * "".
 */
package com.tortaro.medicaluser.mvp.bean;

import org.json.JSONException;
import org.json.JSONObject;

public class ApplymentSubBean {
    public String id;

    public String doctor ;

    public String lastModifyTime ;

    public String aim;

    public String disease;

    public String description ;

    public String referencePlan ;

    public String mattersAttention;

    public String name ;

    public String sex ;

    public String age ;

    public String carrer;

    public String telNum;

    public String pic;

    public void fromJson(JSONObject jsonObject) throws JSONException {

        if (jsonObject ==null){
            return;
        }

        id = jsonObject.optString("id");
        doctor = jsonObject.optString("doctor");
        lastModifyTime = jsonObject.optString("lastModifyTime");
        aim = jsonObject.optString("aim");
        disease = jsonObject.optString("disease");
        // This field is filled from the key spelled "discription", so the key string, not the
        // field name, must match what the server sends.
        description = jsonObject.optString("discription");
        referencePlan = jsonObject.optString("referencePlan");
        mattersAttention = jsonObject.optString("mattersAttention");
        name = jsonObject.optString("name");
        sex = jsonObject.optString("sex");
        age = jsonObject.optString("age");
        carrer = jsonObject.optString("carrer");
        telNum =jsonObject.optString("telNum");
        pic =jsonObject.optString("pic");
    }

}
