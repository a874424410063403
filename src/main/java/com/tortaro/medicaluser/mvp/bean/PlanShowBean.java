/*
 * Parses an owner string and an "examination" array into a list of ExaminationBean objects, each
 * filled by its own fromJson.
 */
package com.tortaro.medicaluser.mvp.bean;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PlanShowBean {
    public String owner;
    /**
     * Starts empty and is never reset, so repeated fromJson calls on one bean append to it.
     */
    public ArrayList<ExaminationBean> examination = new ArrayList<>();

    public void fromJson(JSONObject jsonObject) throws JSONException {
        if (jsonObject != null) {
            this.owner = jsonObject.optString("owner");
            // A missing or non-array key leaves the list as it was.
            JSONArray jsonArray = jsonObject.optJSONArray("examination");
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    ExaminationBean bean = new ExaminationBean();
                    // getJSONObject throws JSONException when an element is not an object, which
                    // ends the loop with the earlier items already added.
                    bean.fromJson(jsonArray.getJSONObject(i));
                    examination.add(bean);
                }
            }
        }
    }
}
