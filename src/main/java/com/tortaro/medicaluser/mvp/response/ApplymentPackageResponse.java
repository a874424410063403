/*
 * Parses a JSON reply into a StatusBean, filled from the whole top-level object, and a list of
 * ApplymentPackageBean. The list holds one bean per element of the data array, kept in array
 * order.
 */
package com.tortaro.medicaluser.mvp.response;

import com.tortaro.medicaluser.mvp.bean.ApplymentPackageBean;
import com.tortaro.medicaluser.mvp.bean.StatusBean;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApplymentPackageResponse {

    public StatusBean status;
    /**
     * The list starts empty and is only appended to. A second fromJson call on the same instance
     * therefore adds its items after the first batch.
     */
    public ArrayList<ApplymentPackageBean> data = new ArrayList<>();

    public void fromJson(JSONObject response) throws JSONException {
        if (response != null) {
            StatusBean tStatus = new StatusBean();
            tStatus.fromJson(response);
            status = tStatus;

            JSONArray array = response.optJSONArray("data");
            // A missing or non-array data leaves the list empty, never null.
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    ApplymentPackageBean item = new ApplymentPackageBean();
                    // getJSONObject throws JSONException for a non-object element. That aborts the
                    // parse with the earlier items already added.
                    item.fromJson(array.getJSONObject(i));
                    data.add(item);
                }
            }
        }
    }
}
