/*
 * Converts a JSON reply into a StatusBean read from the top-level object and a list of FriendBean,
 * one per object in the "data" array, kept in array order.
 */
package com.tortaro.medicaluser.mvp.response;

import com.tortaro.medicaluser.mvp.bean.FriendBean;
import com.tortaro.medicaluser.mvp.bean.StatusBean;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetFriendListResponse {
    public StatusBean status;

    /**
     * fromJson appends without clearing, so a second call on the same instance adds its friends
     * after the first call's.
     */
    public ArrayList<FriendBean> data = new ArrayList<>();

    public void fromJson(JSONObject jsonObject) throws JSONException {
        if (jsonObject != null) {
            StatusBean statusBean = new StatusBean();
            statusBean.fromJson(jsonObject);
            this.status = statusBean;
            // A missing or non-array "data" gives null here and the list stays empty.
            JSONArray jsonArray = jsonObject.optJSONArray("data");
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    FriendBean friendBean = new FriendBean();
                    friendBean.fromJson(jsonArray.getJSONObject(i));
                    data.add(friendBean);
                }
            }
        }
    }
}
