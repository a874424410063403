/*
 * Parses a JSON reply into a StatusBean read from the top-level object and a list of
 * ThesisListItemBean, one per element of the "data" array.
 */
package com.tortaro.medicaluser.mvp.response;

import com.tortaro.medicaluser.mvp.bean.StatusBean;
import com.tortaro.medicaluser.mvp.bean.ThesisListItemBean;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetThesisListResponse {
    public StatusBean status;

    /**
     * Never null and only appended to, so a "data" array of two objects adds two items after any
     * already present.
     */
    public ArrayList<ThesisListItemBean> data = new ArrayList<>();

    public void fromJson(JSONObject jsonObject) throws JSONException {
        if (jsonObject != null) {
            StatusBean statusBean = new StatusBean();
            statusBean.fromJson(jsonObject);
            this.status = statusBean;
            JSONArray jsonArray = jsonObject.optJSONArray("data");
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    ThesisListItemBean thesisListItemBean = new ThesisListItemBean();
                    // getJSONObject throws JSONException for a non-object element, ending the loop
                    // with earlier items kept.
                    thesisListItemBean.fromJson(jsonArray.getJSONObject(i));
                    data.add(thesisListItemBean);
                }
            }
        }
    }
}
