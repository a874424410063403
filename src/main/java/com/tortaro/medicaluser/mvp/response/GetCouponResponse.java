/*
 * Turns a JSON reply into a StatusBean read from the top-level object itself and a list of
 * CouponBean, one per element of the "data" array, in array order.
 */
package com.tortaro.medicaluser.mvp.response;

import com.tortaro.medicaluser.mvp.bean.CouponBean;
import com.tortaro.medicaluser.mvp.bean.StatusBean;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetCouponResponse {
    public StatusBean status;

    public ArrayList<CouponBean> data = new ArrayList<>();

    public void fromJson(JSONObject jsonObject) throws JSONException{
        if (jsonObject != null) {
            StatusBean statusBean = new StatusBean();
            statusBean.fromJson(jsonObject);
            this.status = statusBean;
            // optJSONArray yields null when "data" is missing or not an array, so data stays
            // empty; an element that is not an object makes getJSONObject throw JSONException.
            JSONArray jsonArray = jsonObject.optJSONArray("data");
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    CouponBean couponBean = new CouponBean();
                    couponBean.fromJson(jsonArray.getJSONObject(i));
                    data.add(couponBean);
                }

            }
        }
    }
}
