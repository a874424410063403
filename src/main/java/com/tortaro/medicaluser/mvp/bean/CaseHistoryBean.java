/*
 * Holds a patient case record that is filled from JSON and sent back out through toMap. The two
 * directions use different keys for two fields, so a record read by fromJson and written by toMap
 * is renamed on the way: "disceiption" goes out as "discription", and "aim" goes out as
 * "consultAim". pics is read but never sent; only picId goes out.
 */
package com.tortaro.medicaluser.mvp.bean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CaseHistoryBean {
    private final static String TAG = "CaseHistoryBean";


    /**
     * Fields start as "", and fromJson also sets "" for any missing key.
     */
    public String id ="";

    public String disceiption= ""; //String 病情描述

    public String disease= ""; //String

    public String aim="";  // string 咨询目的

    public String anamnesis="" ; // string 既往病史

    public String sex = "";

    public String carrer ="";

    public String name ="";

    public String telNum ="";

    public String age ="";

    public String picId = "";

    /**
     * fromJson appends to this list without clearing it, so parsing twice repeats the entries.
     */
    public ArrayList<String> pics = new ArrayList<>();

    public void fromJson(JSONObject jsonObject) throws JSONException{


        if(jsonObject==null){
            return;
        }

        id = jsonObject.optString("id");
        disceiption =jsonObject.optString("disceiption");
        disease = jsonObject.optString("disease");
        aim = jsonObject.optString("aim");
        anamnesis = jsonObject.optString("anamnesis");
        sex = jsonObject.optString("sex");
        carrer = jsonObject.optString("carrer");
        name = jsonObject.optString("name");
        telNum = jsonObject.optString("telNum");
        age = jsonObject.optString("age");
        picId = jsonObject.optString("picId");
        JSONArray itemArray = jsonObject.optJSONArray("pics");
        if (itemArray != null) {
            for (int i =0; i<itemArray.length(); i++) {
                String pic = itemArray.getString(i);
                pics.add(pic);
            }
        }
    }


    /**
     * Returns a new raw map on each call, and values are sent even when blank.
     */
    public Map toMap() {

        Map localItemObject = new HashMap();

        localItemObject.put("id", id);
        localItemObject.put("discription", disceiption);
        localItemObject.put("disease", disease);
        localItemObject.put("consultAim", aim);
        localItemObject.put("anamnesis", anamnesis);
        localItemObject.put("sex", sex);
        localItemObject.put("carrer", carrer);
        localItemObject.put("name", name);
        localItemObject.put("age", age);
        localItemObject.put("telNum", telNum);
        localItemObject.put("picId", picId);

        return localItemObject;
    }

}
