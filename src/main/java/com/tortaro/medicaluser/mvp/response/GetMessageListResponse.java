/*
 * Converts a JSON reply into a StatusBean read from the top-level object and a list of
 * MessageListItemBean, one per object in the "data" array.
 */
package com.tortaro.medicaluser.mvp.response;

import com.tortaro.medicaluser.mvp.bean.MessageListItemBean;
import com.tortaro.medicaluser.mvp.bean.StatusBean;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetMessageListResponse {
    public StatusBean status;

    /**
     * fromJson only appends here, so two calls on the same instance leave both replies' messages
     * in the list, first call's first.
     */
    public ArrayList<MessageListItemBean> data = new ArrayList<>();

    public void fromJson(JSONObject jsonObject) throws JSONException {
        if (jsonObject != null) {
            StatusBean statusBean = new StatusBean();
            statusBean.fromJson(jsonObject);
            this.status = statusBean;
            // A missing or non-array "data" yields null, skipping the loop and leaving the list
            // empty.
            JSONArray jsonArray = jsonObject.optJSONArray("data");
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    MessageListItemBean messageBean = new MessageListItemBean();
                    messageBean.fromJson(jsonArray.getJSONObject(i));
                    data.add(messageBean);
                }
            }
        }
    }
}
