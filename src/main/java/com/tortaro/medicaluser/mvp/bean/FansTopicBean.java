package com.tortaro.medicaluser.mvp.bean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A fan with name and sex ("男" or other).
 */
public class FansTopicBean {
    public String name;
    public String sex;

    /**
     * Null input is ignored; absent keys read as "".
     */
    public void fromJson(JSONObject jsonObject) throws JSONException {
        // A null argument keeps earlier values, unlike a present object with absent keys.
        if (jsonObject != null) {
            this.name = jsonObject.optString("name");
            this.sex = jsonObject.optString("sex");
        }
    }
}
