/*
 * Turns a JSON reply into a StatusBean read from the top-level object and a list of
 * HospitalSrvApplyBean, one per element of the "data" array.
 */
package com.tortaro.medicaluser.mvp.response;

import com.tortaro.medicaluser.mvp.bean.HospitalSrvApplyBean;
import com.tortaro.medicaluser.mvp.bean.StatusBean;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetHospitalSrvApplyListResponse {
    public StatusBean status;

    /**
     * Starts empty and is only appended to, so it stays empty for a null reply or a missing "data"
     * array, and grows across repeated fromJson calls.
     */
    public ArrayList<HospitalSrvApplyBean> data = new ArrayList<>();

    public void fromJson(JSONObject jsonObject) throws JSONException {
        if (jsonObject != null) {
            StatusBean statusBean = new StatusBean();
            statusBean.fromJson(jsonObject);
            this.status = statusBean;
            JSONArray jsonArray = jsonObject.optJSONArray("data");
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    HospitalSrvApplyBean srvBean = new HospitalSrvApplyBean();
                    // An array element that is not a JSON object makes getJSONObject throw,
                    // leaving the entries parsed so far in data.
                    srvBean.fromJson(jsonArray.getJSONObject(i));
                    data.add(srvBean);
                }
            }
        }
    }
}
