/*
 * Parses a JSON reply into a StatusBean, filled from the whole top-level object, and a list of
 * CardBean. The list holds one bean per element of the data array, in order.
 */
package com.tortaro.medicaluser.mvp.response;

import com.tortaro.medicaluser.mvp.bean.CardBean;
import com.tortaro.medicaluser.mvp.bean.StatusBean;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetCouldBuyCardListResponse {

    public StatusBean status;
    /**
     * Never null and grows with each parse, so a second call on one instance appends to the first
     * result.
     */
    public ArrayList<CardBean> data = new ArrayList<>();

    public void fromJson(JSONObject response) throws JSONException {
        if (response != null) {
            StatusBean tStatus = new StatusBean();
            tStatus.fromJson(response);
            status = tStatus;
            JSONArray array = response.optJSONArray("data");
            // When data is absent or not an array, the list stays empty.
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    CardBean item = new CardBean();
                    // A non-object element throws JSONException, leaving the cards parsed before
                    // it in the list.
                    item.fromJson(array.getJSONObject(i));
                    data.add(item);
                }
            }
        }
    }

}
