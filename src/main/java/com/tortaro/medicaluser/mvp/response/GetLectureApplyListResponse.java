/*
 * Turns a JSON reply into a StatusBean parsed from the top-level object and a list of
 * LectureApplyBean, one per element of the "data" array.
 */
package com.tortaro.medicaluser.mvp.response;

import com.tortaro.medicaluser.mvp.bean.LectureApplyBean;
import com.tortaro.medicaluser.mvp.bean.StatusBean;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetLectureApplyListResponse {
    public StatusBean status;

    /**
     * Remains empty when the reply is null or "data" is not an array; fromJson appends without
     * clearing on each call.
     */
    public ArrayList<LectureApplyBean> data = new ArrayList<>();

    public void fromJson(JSONObject jsonObject) throws JSONException {
        if (jsonObject != null) {
            StatusBean statusBean = new StatusBean();
            statusBean.fromJson(jsonObject);
            this.status = statusBean;
            JSONArray jsonArray = jsonObject.optJSONArray("data");
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    LectureApplyBean lectureApplyBean = new LectureApplyBean();
                    // An element that is not a JSON object makes getJSONObject throw, stopping the
                    // loop with the earlier items kept.
                    lectureApplyBean.fromJson(jsonArray.getJSONObject(i));
                    data.add(lectureApplyBean);
                }
            }
        }
    }
}
