/*
 * Reads the success flag and result code from a response object; WxpayResponse passes it the
 * top-level object.
 */
package com.tortaro.medicaluser.mvp.bean;

import org.json.JSONException;
import org.json.JSONObject;

public class StatusBean {
    public boolean success;
    public String code;
    public String codeDesc;

    public void fromJson(JSONObject jsonObject) throws JSONException {
        if(jsonObject != null) {
            this.success = jsonObject.optBoolean("success");
            this.code = jsonObject.optString("code");
            // The JSON key is code_desc, which differs from the field name.
            this.codeDesc = jsonObject.optString("code_desc");
        }
    }
}
