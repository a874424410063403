/*
 * Parses a paged JSON reply into three parts: a StatusBean filled from the whole top-level object,
 * the nextPage number, and the list items. The number and the items both sit inside the data
 * object. A null response changes nothing.
 */
package com.tortaro.medicaluser.mvp.response;

import com.tortaro.medicaluser.mvp.bean.ApplymentListItemBean;
import com.tortaro.medicaluser.mvp.bean.StatusBean;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetApplymentListResponse {

    public StatusBean status;
    /**
     * 0 when data or its nextPage key is missing, because optInt defaults to 0.
     */
    public int nextPage;
    /**
     * Only appended to, so parsing a second page into the same instance places its items after the
     * first page.
     */
    public ArrayList<ApplymentListItemBean> list = new ArrayList<>();

    public void fromJson(JSONObject response) throws JSONException {
        if (response != null) {
            StatusBean tStatus = new StatusBean();
            tStatus.fromJson(response);
            status = tStatus;
            JSONObject data = response.optJSONObject("data");
            // Without a data object, nextPage and list both stay untouched.
            if (data != null) {
                nextPage = data.optInt("nextPage");
                JSONArray array = data.optJSONArray("list");
                // A missing or non-array list leaves the items empty while nextPage is still read.
                if (array != null) {
                    for (int i = 0; i < array.length(); i++) {
                        ApplymentListItemBean item = new ApplymentListItemBean();
                        // A non-object element throws JSONException, keeping the items added
                        // before it.
                        item.fromJson(array.getJSONObject(i));
                        list.add(item);
                    }
                }
            }
        }
    }
}
