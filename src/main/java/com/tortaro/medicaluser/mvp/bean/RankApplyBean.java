/*
 * Parses one page of rank results: a nextPage marker kept as text, and a "list" array turned into
 * RankBean items by each item's own fromJson.
 */
package com.tortaro.medicaluser.mvp.bean;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RankApplyBean {
    public String nextPage;
    /**
     * Appended to on every fromJson call and never cleared.
     */
    public ArrayList<RankBean> list = new ArrayList<>();

    public void fromJson(JSONObject jsonObject) throws JSONException {
        if (jsonObject != null) {

            // Read as a string, so a numeric 3 becomes "3" and an absent key gives "".
            this.nextPage = jsonObject.optString("nextPage");
            JSONArray jsonArray = jsonObject.optJSONArray("list");
            if (jsonArray != null) {
                for(int i = 0 ; i < jsonArray.length() ; i++) {
                    RankBean bean = new RankBean();
                    // An element that is not an object throws JSONException and ends parsing, with
                    // the earlier items kept.
                    bean.fromJson(jsonArray.getJSONObject(i));
                    list.add(bean);
                }
            }
        }
    }

}
