/*
 * Reads a paged JSON object into a nextPage number and a list of HospitalBean, one per element of
 * its "hospitalList" array; unlike the reply classes it holds no status.
 */
package com.tortaro.medicaluser.mvp.response;

import com.tortaro.medicaluser.mvp.bean.HospitalBean;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HospitalDataBean {
    public int nextPage;

    public ArrayList<HospitalBean> hospitalList = new ArrayList<>();

    public void fromJson(JSONObject jsonObject) throws JSONException {
        if (jsonObject != null) {
            // optInt gives 0 when "nextPage" is missing or not numeric.
            this.nextPage = jsonObject.optInt("nextPage");

            // A missing or non-array "hospitalList" yields null, leaving the list as is; fromJson
            // appends and never clears it.
            JSONArray jsonArray = jsonObject.optJSONArray("hospitalList");
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    HospitalBean hospitalBean = new HospitalBean();
                    hospitalBean.fromJson(jsonArray.getJSONObject(i));
                    this.hospitalList.add(hospitalBean);
                }

            }
        }
    }
}
