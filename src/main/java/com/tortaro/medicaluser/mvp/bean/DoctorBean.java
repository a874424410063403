/*
 * Holds one doctor's profile read from a JSON object, each field filled from the key of the same
 * name.
 */
package com.tortaro.medicaluser.mvp.bean;

import org.json.JSONException;
import org.json.JSONObject;

public class DoctorBean {
    public String principalId;//医生主体的id
    public String doctorId;//医生的id
    public String doctorName;//医生姓名
    public String doctorRanks;//医生的职称
    public String hospital;//医生所属的医院
    public String department;//医生所属的科室
    public String introduction;//医生的个人介绍
    public String isCollect;//是否是用户关注的内容
    public String isFriend;//是否是用户好友

    /**
     * Does nothing on null, so every field stays null, while a missing key gives an empty string.
     * isCollect and isFriend are kept as text and are not parsed as booleans.
     */
    public void fromJson(JSONObject json)throws JSONException{
        if(json!=null){

            principalId=json.optString("principalId");
            doctorId=json.optString("doctorId");
            doctorName=json.optString("doctorName");
            doctorRanks=json.optString("doctorRanks");
            hospital=json.optString("hospital");
            department=json.optString("department");
            introduction=json.optString("introduction");
            isCollect=json.optString("isCollect");
            isFriend=json.optString("isFriend");
        }
    }
}
