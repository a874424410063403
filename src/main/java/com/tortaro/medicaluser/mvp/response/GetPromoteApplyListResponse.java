/*
 * Reads a JSON reply into a StatusBean parsed from the top-level object and a list of
 * PromoteApplyBean, one per object in the "data" array.
 */
package com.tortaro.medicaluser.mvp.response;

import com.tortaro.medicaluser.mvp.bean.PromoteApplyBean;
import com.tortaro.medicaluser.mvp.bean.StatusBean;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetPromoteApplyListResponse {
    public StatusBean status;

    /**
     * Only ever appended to, so repeated fromJson calls on one instance accumulate entries.
     */
    public ArrayList<PromoteApplyBean> data = new ArrayList<>();

    public void fromJson(JSONObject jsonObject) throws JSONException {
        if (jsonObject != null) {
            StatusBean statusBean = new StatusBean();
            statusBean.fromJson(jsonObject);
            this.status = statusBean;
            // getJSONArray throws JSONException when "data" is missing or not an array, after
            // status is already set; an empty array leaves data empty.
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    PromoteApplyBean promoteApplyBean = new PromoteApplyBean();
                    promoteApplyBean.fromJson(jsonArray.getJSONObject(i));
                    data.add(promoteApplyBean);
                }
            }
        }
    }
}
