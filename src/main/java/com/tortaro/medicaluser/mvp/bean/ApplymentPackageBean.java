/*
 * Reads one package entry from JSON into string fields; a null object leaves them unchanged, and
 * missing keys become "".
 */
package com.tortaro.medicaluser.mvp.bean;

import org.json.JSONException;
import org.json.JSONObject;

public class ApplymentPackageBean {

    public String id;

    public String name;

    public String cost;

    public String description;

    public String pic_id;

    public String num;

    public String type;

    public void fromJson(JSONObject jsonObject) throws JSONException {

        if (jsonObject == null){
            return;
        }

        id = jsonObject.optString("id");
        name = jsonObject.optString("name");
        cost = jsonObject.optString("cost");
        description = jsonObject.optString("description");
        // The JSON key is "picId" while the field is pic_id, so renaming either side means
        // changing this line too.
        pic_id = jsonObject.optString("picId");
        num = jsonObject.optString("num");
        type = jsonObject.optString("type");
    }

}
