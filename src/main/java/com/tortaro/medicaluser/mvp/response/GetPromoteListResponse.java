/*
 * Converts a JSON reply into a StatusBean read from the top-level object and a list of
 * PromoteListItemBean, one per element of the "data" array.
 */
package com.tortaro.medicaluser.mvp.response;

import com.tortaro.medicaluser.mvp.bean.PromoteListItemBean;
import com.tortaro.medicaluser.mvp.bean.StatusBean;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetPromoteListResponse {
    public StatusBean status;

    /**
     * Stays empty for a null reply; fromJson appends and never clears the list.
     */
    public ArrayList<PromoteListItemBean> data = new ArrayList<>();

    public void fromJson(JSONObject jsonObject) throws JSONException {
        if (jsonObject != null) {
            StatusBean statusBean = new StatusBean();
            statusBean.fromJson(jsonObject);
            this.status = statusBean;
            // Unlike optJSONArray, getJSONArray throws JSONException when "data" is absent or not
            // an array, leaving status set and data unchanged.
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    PromoteListItemBean itemBean = new PromoteListItemBean();
                    itemBean.fromJson(jsonArray.getJSONObject(i));
                    data.add(itemBean);
                }
            }
        }
    }
}
