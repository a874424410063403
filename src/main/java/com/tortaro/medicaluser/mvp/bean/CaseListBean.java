/*
 * Reads one case list entry from JSON. The summary comes from the key "discription", and each
 * missing key gives "".
 */
package com.tortaro.medicaluser.mvp.bean;

import org.json.JSONException;
import org.json.JSONObject;

public class CaseListBean {

    public String id;

    public String disease;

    public String name ;

    public String discription;

    public void fromJson(JSONObject jsonObject) throws JSONException {


        if (jsonObject ==null){
            return;
        }

        id = jsonObject.optString("id");
        disease = jsonObject.optString("disease");
        name = jsonObject.optString("name");
        discription = jsonObject.optString("discription");

    }
}
