/*
 * Fills the hospital and pharmacy lists from their JSON arrays through one shared loop, each
 * element parsed by NearbyBean.
 */
package com.tortaro.medicaluser.mvp.bean;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Nearby hospitals (type 4) or pharmacies (type 3); the list not asked for stays empty.
 */
public class NearbyListDataBean {
    public ArrayList<NearbyBean> hospitalList = new ArrayList<>();
    public ArrayList<NearbyBean> pharmacyList = new ArrayList<>();

    public void fromJson(JSONObject jsonObject) throws JSONException {
        if (jsonObject != null) {
            // A key the reply lacks yields a null array from optJSONArray, so that list keeps no
            // items.
            readList(jsonObject.optJSONArray("hospitalList"), hospitalList);
            readList(jsonObject.optJSONArray("pharmacyList"), pharmacyList);
        }
    }

    private void readList(JSONArray jsonArray, ArrayList<NearbyBean> list) throws JSONException {
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                NearbyBean bean = new NearbyBean();
                // An element that is not a JSON object throws and stops the remaining elements
                // from being read.
                bean.fromJson(jsonArray.getJSONObject(i));
                list.add(bean);
            }
        }
    }
}
