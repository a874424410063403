package com.tortaro.medicaluser.mvp.bean;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class HealthFileMainBean {
    public String id;
    public String name;
    public String ownerId;
    public String appOtherId;
    public String sex;
    public String careed;
    public String height;
    public String weight;
    public String muQianJiBingQiTa;
    public String chuChao;

    /**
     * A null object leaves every field unchanged. Missing keys become empty strings, which toMap
     * then writes as such.
     */
    public void fromJson(JSONObject json) throws JSONException {
        if (json != null) {
            id = json.optString("id");
            appOtherId = json.optString("appOtherId");
            name = json.optString("name");
            sex = json.optString("sex");
            careed = json.optString("careed");
            chuChao = json.optString("chuChao");
            height = json.optString("height");
            weight = json.optString("weight");
            muQianJiBingQiTa = json.optString("muQianJiBingQiTa");
            ownerId = json.optString("ownerId");
        }
    }

    /**
     * id is written under "mainId" and HealthFileOtherBean's id under "otherId", so the two ids
     * do not collide in the shared map. Fields left null by an unparsed object are stored as null
     * values.
     */
    public void toMap(Map localItemObject) {
        localItemObject.put("mainId",id);
        localItemObject.put("appOtherId",appOtherId);
        localItemObject.put("name",name);
        localItemObject.put("sex",sex);
        localItemObject.put("careed",careed);
        localItemObject.put("chuChao",chuChao);
        localItemObject.put("height",height);
        localItemObject.put("weight",weight);
        localItemObject.put("muQianJiBingQiTa",muQianJiBingQiTa);
        localItemObject.put("ownerId",ownerId);
    }
}
