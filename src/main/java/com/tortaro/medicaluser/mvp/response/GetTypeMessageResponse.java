/*
 * Reads a JSON reply into a top-level StatusBean and one TypeMessageData filled from the nested
 * "data" object.
 */
package com.tortaro.medicaluser.mvp.response;

import com.tortaro.medicaluser.mvp.bean.StatusBean;
import com.tortaro.medicaluser.mvp.bean.TypeMessageData;

import org.json.JSONException;
import org.json.JSONObject;

public class GetTypeMessageResponse {
    public StatusBean status;
    public TypeMessageData data;

    public void fromJson(JSONObject jsonObject) throws JSONException {
        if (jsonObject != null) {
            StatusBean statusBean = new StatusBean();
            statusBean.fromJson(jsonObject);
            this.status = statusBean;

            TypeMessageData typeMessageData = new TypeMessageData();
            // When "data" is absent or not an object, null is handed to TypeMessageData.fromJson.
            typeMessageData.fromJson(jsonObject.optJSONObject("data"));
            this.data = typeMessageData;
        }
    }
}
