/*
 * Turns a JSON reply into a StatusBean parsed from the top-level object and a list of
 * InsuranceApplyListBean, one per object in the "data" array, in array order.
 */
package com.tortaro.medicaluser.mvp.response;

import com.tortaro.medicaluser.mvp.bean.InsuranceApplyListBean;
import com.tortaro.medicaluser.mvp.bean.StatusBean;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InsuranceApplyListResponse {
    public StatusBean status;

    /**
     * Never null; fromJson only appends, so repeated calls on one instance accumulate entries.
     */
    public ArrayList<InsuranceApplyListBean> data = new ArrayList<>();

    public void fromJson(JSONObject jsonObject) throws JSONException{
        if (jsonObject != null) {
            StatusBean statusBean = new StatusBean();
            statusBean.fromJson(jsonObject);
            this.status = statusBean;

            JSONArray jsonArray = jsonObject.optJSONArray("data");
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    InsuranceApplyListBean applyListBean = new InsuranceApplyListBean();
                    // A non-object array element makes getJSONObject throw JSONException, keeping
                    // the items added before it.
                    applyListBean.fromJson(jsonArray.getJSONObject(i));
                    data.add(applyListBean);
                }

            }
        }
    }
}
