/*
 * Parses a JSON reply into a StatusBean, filled from the whole top-level object, and a list of
 * CityBean. The list holds one bean per element of the data array, in order.
 */
package com.tortaro.medicaluser.mvp.response;

import com.tortaro.medicaluser.mvp.bean.CityBean;
import com.tortaro.medicaluser.mvp.bean.StatusBean;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CityResponse {

    public StatusBean status;
    /**
     * Starts empty and grows on each parse, so reusing an instance appends duplicates.
     */
    public ArrayList<CityBean> data = new ArrayList<>();

    public void fromJson(JSONObject response) throws JSONException {
        if (response != null) {
            StatusBean tStatus = new StatusBean();
            tStatus.fromJson(response);
            status = tStatus;
            JSONArray array = response.optJSONArray("data");
            // When data is absent or not an array, the list stays empty.
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    CityBean item = new CityBean();
                    // getJSONObject throws JSONException for a non-object element, stopping the
                    // loop with the earlier items kept.
                    item.fromJson(array.getJSONObject(i));
                    data.add(item);
                }
            }
        }
    }

}
