/*
 * One page of doctor entries: nextPage, plus a list built by handing each array element to
 * ApplymentDoctorBean.fromJson.
 */
package com.tortaro.medicaluser.mvp.bean;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApplymentDoctorDataBean {

    public int nextPage;

    public ArrayList<ApplymentDoctorBean> list =new ArrayList<>();

    public void fromJson(JSONObject jsonObject) throws JSONException{
        if (jsonObject == null){
            return;
        }

        nextPage = jsonObject.optInt("nextPage");

        JSONArray itemArray = jsonObject.optJSONArray("list");
        // Items are appended, so parsing twice into the same instance doubles the list; a missing
        // "list" leaves it empty.
        if (itemArray !=null) {
            // getJSONObject throws if an element is not an object, which stops the loop with the
            // earlier items already added.
            for (int i =0; i<itemArray.length(); i++) {
                    ApplymentDoctorBean applyMentDoctor =new ApplymentDoctorBean();
                    applyMentDoctor.fromJson(itemArray.getJSONObject(i));
                    list.add(applyMentDoctor);
            }
        }
    }

}
