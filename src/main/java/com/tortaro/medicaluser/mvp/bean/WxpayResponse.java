/*
 * Splits a payment response into a status read from its top level and payment data read from its
 * "data" object.
 */
package com.tortaro.medicaluser.mvp.bean;

import org.json.JSONException;
import org.json.JSONObject;

public class WxpayResponse {
    public StatusBean status;
    public WxpayBean data;
    public void fromJson(JSONObject jsonObject) throws JSONException {
        if(jsonObject != null) {
            StatusBean statusBean = new StatusBean();
            // The whole object is passed because success, code and code_desc sit beside data
            // rather than inside it.
            statusBean.fromJson(jsonObject);
            this.status = statusBean;

            WxpayBean wxpayBean = new WxpayBean();
            // Both beans are created even when keys are missing, so status and data are non-null
            // after any parse of a non-null object.
            wxpayBean.fromJson(jsonObject.optJSONObject("data"));
            this.data = wxpayBean;
        }

    }
}
