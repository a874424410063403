/*
 * Parses a lecture-list reply. The status is read from the top-level object. Each element of the
 * "data" array then becomes a new lecture bean, appended to data.
 */
package com.tortaro.medicaluser.mvp.response;

import com.tortaro.medicaluser.mvp.bean.LectureListBean;
import com.tortaro.medicaluser.mvp.bean.StatusBean;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LectureListResponse {
    public StatusBean status;
    public ArrayList<LectureListBean> data = new ArrayList<>();

    public void fromJson (JSONObject json) throws JSONException {
        if (json == null) return;
        StatusBean s = new StatusBean();
        s.fromJson(json);
        status = s;
        JSONArray array = json.optJSONArray("data");
        // A missing or non-array "data" returns here with status set and the list left as it was.
        if (array == null) return;
        for (int i = 0; i < array.length(); i++) {
            LectureListBean lb = new LectureListBean();
            lb.fromJson(array.getJSONObject(i));
            data.add(lb);
        }
    }
}
