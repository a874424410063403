/*
 * Holds one page of favourite videos parsed from JSON, along with the nextPage number that comes
 * with it.
 */
package com.tortaro.medicaluser.mvp.bean;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 收藏的视频列表数据
 */

public class GetFavoriteVideoDataBean {
    public ArrayList<collectVideoBean> list = new ArrayList<collectVideoBean>();
    public int nextPage;

    /**
     * nextPage is 0 when absent. A missing "list" key leaves the list empty, and a second call
     * appends to the earlier entries instead of replacing them.
     */
    public void fromJson(JSONObject json) throws JSONException {
        if (json != null) {
            nextPage = json.optInt("nextPage");
            JSONArray itemArray = json.optJSONArray("list");
            if (itemArray != null) {
                for (int i = 0; i < itemArray.length(); i++) {
                    // Throws JSONException if an element is not an object, keeping the videos
                    // added before it.
                    JSONObject itemObject = itemArray.getJSONObject(i);
                    collectVideoBean video = new collectVideoBean();
                    video.fromJson(itemObject);
                    this.list.add(video);
                }
            }
        }
    }
}
