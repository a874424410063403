/*
 * Parses a JSON reply into a StatusBean read from the top-level object and a list of
 * InsuranceListBean, one per object in the "data" array, kept in array order.
 */
package com.tortaro.medicaluser.mvp.response;

import com.tortaro.medicaluser.mvp.bean.InsuranceListBean;
import com.tortaro.medicaluser.mvp.bean.StatusBean;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetInsuranceListResponse {
    public StatusBean status;

    /**
     * Populated only by fromJson, which appends and never clears, so repeated calls on one
     * instance accumulate entries.
     */
    public ArrayList<InsuranceListBean> data = new ArrayList<>();

    public void fromJson(JSONObject jsonObject) throws JSONException {
        if (jsonObject != null) {
            StatusBean statusBean = new StatusBean();
            statusBean.fromJson(jsonObject);
            this.status = statusBean;
            JSONArray jsonArray = jsonObject.optJSONArray("data");
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    InsuranceListBean insuranceListBean = new InsuranceListBean();
                    // getJSONObject throws JSONException for an element that is not an object,
                    // after earlier elements have already been added.
                    insuranceListBean.fromJson(jsonArray.getJSONObject(i));
                    data.add(insuranceListBean);
                }

            }
        }
    }
}
