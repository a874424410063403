/*
 * Parses a page of typed messages: nextPage as an int, and each "list" element into a
 * TypeMessageBean.
 */
package com.tortaro.medicaluser.mvp.bean;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TypeMessageData {
    public int nextPage;
    /**
     * Never cleared, so repeated fromJson calls keep adding to it.
     */
    public ArrayList<TypeMessageBean> list = new ArrayList<>();

    public void fromJson(JSONObject jsonObject) throws JSONException {
        if(jsonObject != null) {
            nextPage = jsonObject.optInt("nextPage");
            // If "list" is missing or not an array, only nextPage is updated.
            JSONArray jsonArray = jsonObject.optJSONArray("list");
            if(jsonArray != null) {
                for(int i = 0 ; i < jsonArray.length() ; i++) {
                    TypeMessageBean bean = new TypeMessageBean();
                    // getJSONObject throws JSONException for a non-object element, which stops the
                    // loop.
                    bean.fromJson(jsonArray.getJSONObject(i));
                    list.add(bean);
                }
            }
        }
    }
}
