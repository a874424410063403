/*
 * Parses a JSON reply into a StatusBean, filled from the whole top-level object, and a list of
 * CouponGetBean. The list holds one bean per element of the data array, in order.
 */
package com.tortaro.medicaluser.mvp.response;

import com.tortaro.medicaluser.mvp.bean.CouponGetBean;
import com.tortaro.medicaluser.mvp.bean.StatusBean;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CouponGetResponse {

    public StatusBean status;
    /**
     * Never null and only appended to, so a second parse on the same instance adds to the first.
     */
    public ArrayList<CouponGetBean> data = new ArrayList<>();

    public void fromJson(JSONObject response) throws JSONException {
        if (response != null) {
            StatusBean tStatus = new StatusBean();
            tStatus.fromJson(response);
            status = tStatus;
            JSONArray array = response.optJSONArray("data");
            // A missing or non-array data leaves the list empty.
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    CouponGetBean item = new CouponGetBean();
                    // A non-object element throws JSONException, and the items before it remain.
                    item.fromJson(array.getJSONObject(i));
                    data.add(item);
                }
            }
        }
    }

}
