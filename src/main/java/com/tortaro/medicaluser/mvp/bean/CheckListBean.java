/*
 * Reads two independent lists of CheckBean entries, "myList" and "baseList", from one JSON object.
 * Each array is optional: a missing one leaves its list unchanged, and the other is still read.
 */
package com.tortaro.medicaluser.mvp.bean;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CheckListBean {

    public ArrayList<CheckBean> myList =new ArrayList<>();

    public ArrayList<CheckBean> baseList =new ArrayList<>();

    public void fromJson(JSONObject jsonObject) throws JSONException {

        if (jsonObject == null){
            return;
        }

        JSONArray myItemArray = jsonObject.optJSONArray("myList");

        // Entries are appended to the existing lists, so calling fromJson twice on one instance
        // duplicates them.
        if (myItemArray !=null) {
            for (int i =0; i<myItemArray.length(); i++) {
                CheckBean my =new CheckBean();
                my.fromJson(myItemArray.getJSONObject(i));
                myList.add(my);
            }
        }

        // If an element of myList is not an object, getJSONObject throws before baseList is read.
        JSONArray baseItemArray = jsonObject.optJSONArray("baseList");

        if (baseItemArray !=null) {
            for (int i =0; i<baseItemArray.length(); i++) {
                CheckBean base =new CheckBean();
                base.fromJson(baseItemArray.getJSONObject(i));
                baseList.add(base);
            }
        }

    }

}
