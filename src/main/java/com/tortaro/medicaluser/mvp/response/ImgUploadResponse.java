/*
 * Reads a JSON reply into a top-level StatusBean and the "pics" string from its nested "data"
 * object.
 */
package com.tortaro.medicaluser.mvp.response;

import com.tortaro.medicaluser.mvp.bean.StatusBean;

import org.json.JSONException;
import org.json.JSONObject;

public class ImgUploadResponse {
    public StatusBean status;

    public String pics;

    public void fromJson(JSONObject jsonObject) throws JSONException {
        if (jsonObject != null) {
            StatusBean statusBean = new StatusBean();
            statusBean.fromJson(jsonObject);
            this.status = statusBean;

            JSONObject data = jsonObject.optJSONObject("data");
            // pics stays null when "data" is absent, but optString gives an empty string when only
            // "pics" is missing.
            if (data != null) {
                this.pics = data.optString("pics");
            }
        }
    }
}
