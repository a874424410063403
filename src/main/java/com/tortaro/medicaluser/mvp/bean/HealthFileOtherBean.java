/*
 * Holds the lifestyle and history part of a health file. fromJson reads each field from the JSON
 * key of the same name. toMap copies the fields into a map that the caller supplies.
 * HealthFileBean.toMap passes it a map shared with HealthFileMainBean, so the keys of the two
 * beans must stay distinct.
 */
package com.tortaro.medicaluser.mvp.bean;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class HealthFileOtherBean {
    /**
     * Written to the map under "otherId", not "id", so it does not clash with the other part's id.
     */
    public String id;
    public String drinkingCount;
    public String mothered;
    public String familyDisease;
    public String sleepStatus;
    public String menstruationLaw;
    public String smokingTime;
    public String sleeping;
    public String medicine;
    /**
     * The key is spelled "smokintCount" in both the JSON and the map, so renaming it changes both
     * what is read and what is written.
     */
    public String smokintCount;
    public String food;
    public String drinkingTime;
    public String snack;
    public String toilet;
    public String sportTime;

    /**
     * A null object leaves every field null, and a missing key sets that field to an empty string.
     */
    public void fromJson(JSONObject json)throws JSONException{
        if(json != null){
            id = json.optString("id");
            menstruationLaw = json.optString("menstruationLaw");
            mothered = json.optString("mothered");
            familyDisease = json.optString("familyDisease");
            smokingTime = json.optString("smokingTime");
            smokintCount = json.optString("smokintCount");
            drinkingTime = json.optString("drinkingTime");
            drinkingCount = json.optString("drinkingCount");
            toilet = json.optString("toilet");
            medicine = json.optString("medicine");
            sportTime = json.optString("sportTime");
            sleeping = json.optString("sleeping");
            sleepStatus = json.optString("sleepStatus");
            food = json.optString("food");
            snack = json.optString("snack");
        }
    }

    /**
     * Puts 15 entries, one per field, and overwrites any existing values under the same keys.
     * Fields that were never read go in as null values.
     */
    public void toMap(Map localItemObject) {
        localItemObject.put("otherId",id);
        localItemObject.put("menstruationLaw",menstruationLaw);
        localItemObject.put("mothered",mothered);
        localItemObject.put("familyDisease",familyDisease);
        localItemObject.put("smokingTime",smokingTime);
        localItemObject.put("smokintCount",smokintCount);
        localItemObject.put("drinkingTime",drinkingTime);
        localItemObject.put("drinkingCount",drinkingCount);
        localItemObject.put("toilet",toilet);
        localItemObject.put("medicine",medicine);
        localItemObject.put("sportTime",sportTime);
        localItemObject.put("sleeping",sleeping);
        localItemObject.put("sleepStatus",sleepStatus);
        localItemObject.put("food",food);
        localItemObject.put("snack",snack);
    }
}
