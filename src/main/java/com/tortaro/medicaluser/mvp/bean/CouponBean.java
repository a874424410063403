package com.tortaro.medicaluser.mvp.bean;

import org.json.JSONException;
import org.json.JSONObject;

public class CouponBean {
    public String name;        //优惠券标题
    public String begin;        //开始时间
    public String end;        //结束时间
    public String mpcid;        //用户所有的优惠券id
    public String service;
    public String pic;        //图片信息
    public String couponId;
    public double couponPrice;

    /**
     * A null object leaves every field at its previous value; a missing key yields an empty
     * string, never null.
     */
    public void fromJson(JSONObject json) throws JSONException {
        if (json != null) {
            name=json.optString("name");
            begin=json.optString("begin");
            end=json.optString("end");
            mpcid=json.optString("mpcid");
            service=json.optString("service");
            pic=json.optString("pic");
            service=json.optString("service");
            couponId=json.optString("couponId");
            // A missing or non-numeric "worth" leaves couponPrice as NaN, not 0. The JSON key
            // differs from the field name.
            couponPrice=json.optDouble("worth");
        }
    }
}
