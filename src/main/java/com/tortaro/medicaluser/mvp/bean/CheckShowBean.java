/*
 * Reads an owner string and a list of ExaminationBean entries from JSON. Entries are appended to
 * examination, which stays empty when the array is absent.
 */
package com.tortaro.medicaluser.mvp.bean;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CheckShowBean {

    public String owner;

    public ArrayList<ExaminationBean> examination =new ArrayList<>();

    public void fromJson(JSONObject jsonObject) throws JSONException {

        if (jsonObject == null){
            return;
        }

        // owner becomes "" when "owner" is missing.
        owner = jsonObject.optString("owner");

        JSONArray itemArray = jsonObject.optJSONArray("examination");
        if (itemArray !=null) {
            for (int i =0; i<itemArray.length(); i++) {
                ExaminationBean examinationBean =new ExaminationBean();
                examinationBean.fromJson(itemArray.getJSONObject(i));
                examination.add(examinationBean);
            }
        }

    }

}
