/*
 * Parses a JSON reply into a StatusBean, filled from the whole top-level object, and a list of
 * CommunityBean. The list holds one bean per element of the data array, kept in array order.
 */
package com.tortaro.medicaluser.mvp.response;

import com.tortaro.medicaluser.mvp.bean.CommunityBean;
import com.tortaro.medicaluser.mvp.bean.StatusBean;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetCommunityListResponse {

    public StatusBean status;
    /**
     * Starts empty and is only appended to, so reusing the instance for another parse accumulates
     * entries.
     */
    public ArrayList<CommunityBean> data = new ArrayList<>();

    public void fromJson(JSONObject response) throws JSONException {
        if (response != null) {
            StatusBean tStatus = new StatusBean();
            tStatus.fromJson(response);
            status = tStatus;
            JSONArray array = response.optJSONArray("data");
            // If data is missing or not an array, the list remains empty rather than null.
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    CommunityBean item = new CommunityBean();
                    // getJSONObject throws JSONException for a non-object element. The parse stops
                    // with the earlier items already added.
                    item.fromJson(array.getJSONObject(i));
                    data.add(item);
                }
            }
        }
    }

}
