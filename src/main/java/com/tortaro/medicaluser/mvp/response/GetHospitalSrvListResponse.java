/*
 * Converts a JSON reply into a StatusBean parsed from the top-level object and a list of
 * HospitalSrvListItemBean, one per element of the "data" array, in order.
 */
package com.tortaro.medicaluser.mvp.response;

import com.tortaro.medicaluser.mvp.bean.HospitalSrvListItemBean;
import com.tortaro.medicaluser.mvp.bean.StatusBean;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetHospitalSrvListResponse {
    public StatusBean status;

    /**
     * Never null; fromJson only adds to it, so a "data" array of three objects appends three items
     * to whatever the list already holds.
     */
    public ArrayList<HospitalSrvListItemBean> data = new ArrayList<>();

    public void fromJson(JSONObject jsonObject) throws JSONException {
        if (jsonObject != null) {
            StatusBean statusBean = new StatusBean();
            statusBean.fromJson(jsonObject);
            this.status = statusBean;
            // optJSONArray returns null for a missing or non-array "data", which skips the loop
            // and leaves the list unchanged.
            JSONArray jsonArray = jsonObject.optJSONArray("data");
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    HospitalSrvListItemBean hospitalSrvListItemBean = new HospitalSrvListItemBean();
                    hospitalSrvListItemBean.fromJson(jsonArray.getJSONObject(i));
                    data.add(hospitalSrvListItemBean);
                }
            }
        }
    }
}
