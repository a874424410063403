/*
 * Holds the payment parameters from a payment order response: seven strings copied from JSON keys
 * of the same names.
 */
package com.tortaro.medicaluser.mvp.bean;

import org.json.JSONException;
import org.json.JSONObject;

public class WxpayBean {
    public String appid;
    public String partnerid;
    public String prepayid;
    public String packages;
    public String noncestr;
    public String timestamp;
    public String sign;

    /**
     * A null object leaves all fields null, which happens when WxpayResponse finds no "data"
     * object. timestamp is kept as text, so a number arrives as its digits.
     */
    public void fromJson(JSONObject jsonObject) throws JSONException {
        if(jsonObject != null) {
            this.appid = jsonObject.optString("appid");
            this.partnerid = jsonObject.optString("partnerid");
            this.prepayid = jsonObject.optString("prepayid");
            this.packages = jsonObject.optString("packages");
            this.noncestr = jsonObject.optString("noncestr");
            this.timestamp = jsonObject.optString("timestamp");
            this.sign = jsonObject.optString("sign");

        }
    }
}
