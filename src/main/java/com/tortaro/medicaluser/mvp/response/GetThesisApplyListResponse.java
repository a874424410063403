/*
 * Turns a JSON reply into a StatusBean parsed from the top-level object and a list of
 * ThesisApplyBean, one per object in the "data" array, in array order.
 */
package com.tortaro.medicaluser.mvp.response;

import com.tortaro.medicaluser.mvp.bean.StatusBean;
import com.tortaro.medicaluser.mvp.bean.ThesisApplyBean;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetThesisApplyListResponse {
    public StatusBean status;

    /**
     * fromJson appends here without clearing, so two calls on one instance keep both replies'
     * entries.
     */
    public ArrayList<ThesisApplyBean> data = new ArrayList<>();

    public void fromJson(JSONObject jsonObject) throws JSONException {
        if (jsonObject != null) {
            StatusBean statusBean = new StatusBean();
            statusBean.fromJson(jsonObject);
            this.status = statusBean;

            // A missing or non-array "data" gives null and leaves the list empty.
            JSONArray jsonArray = jsonObject.optJSONArray("data");
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    ThesisApplyBean thesisApplyBean = new ThesisApplyBean();
                    thesisApplyBean.fromJson(jsonArray.getJSONObject(i));
                    data.add(thesisApplyBean);
                }
            }
        }
    }
}
