/*
 * Turns a JSON reply into a StatusBean parsed from the top-level object and a list of PlanBean,
 * one per element of the "data" array, in order.
 */
package com.tortaro.medicaluser.mvp.response;

import com.tortaro.medicaluser.mvp.bean.PlanBean;
import com.tortaro.medicaluser.mvp.bean.StatusBean;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetPlanListResponse {
    public StatusBean status;

    /**
     * Never null; fromJson appends to it without clearing, so entries from earlier calls stay.
     */
    public ArrayList<PlanBean> data = new ArrayList<>();

    public void fromJson(JSONObject jsonObject) throws JSONException {
        if (jsonObject != null) {
            StatusBean statusBean = new StatusBean();
            statusBean.fromJson(jsonObject);
            this.status = statusBean;
            // optJSONArray gives null for a missing or non-array "data", which leaves the list
            // empty.
            JSONArray planList = jsonObject.optJSONArray("data");
            if (planList != null) {
                for (int i = 0; i < planList.length(); i++) {
                    PlanBean planBean = new PlanBean();
                    planBean.fromJson(planList.getJSONObject(i));
                    data.add(planBean);
                }
            }
        }
    }
}
