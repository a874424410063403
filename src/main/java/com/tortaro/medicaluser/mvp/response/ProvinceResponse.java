/*
 * Parses a province-list reply. The status is read from the top-level object, then one province
 * bean is built per "data" array element and appended in array order.
 */
package com.tortaro.medicaluser.mvp.response;

import com.tortaro.medicaluser.mvp.bean.ProvinceBean;
import com.tortaro.medicaluser.mvp.bean.StatusBean;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProvinceResponse {
    public StatusBean status;
    public ArrayList<ProvinceBean> data = new ArrayList<>();

    public void fromJson (JSONObject json) throws JSONException {
        if (json == null) return;
        StatusBean s = new StatusBean();
        s.fromJson(json);
        status = s;
        JSONArray array = json.optJSONArray("data");
        if (array == null) return;
        // Beans are only appended, never cleared, so calling fromJson twice on one object keeps
        // the entries of both replies.
        for (int i = 0; i < array.length(); i++) {
            ProvinceBean pb = new ProvinceBean();
            pb.fromJson(array.getJSONObject(i));
            data.add(pb);
        }
    }
}
