/*
 * Holds one coupon entry read from a JSON object, each field taken from the key of the same name.
 * A null object leaves every field null.
 */
package com.tortaro.medicaluser.mvp.bean;

import org.json.JSONException;
import org.json.JSONObject;

public class CouponGetBean {
    public String expound;
    public String cost;
    public String endDate;
    public String id;
    public String url;
    public int sign;

    public void fromJson(JSONObject json) throws JSONException{
        if(json!=null){
            expound=json.optString("expound");
            cost=json.optString("cost");
            endDate=json.optString("endDate");
            id=json.optString("id");
            url=json.optString("url");
            // sign is 0 when the key is missing or its value is not numeric.
            sign=json.optInt("sign");
        }
    }
}
