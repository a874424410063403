/*
 * Parses a JSON reply into a StatusBean, filled from the whole top-level object, and a list of
 * DepartmentListItemBean. The list holds one bean per element of the data array, kept in array
 * order.
 */
package com.tortaro.medicaluser.mvp.response;

import com.tortaro.medicaluser.mvp.bean.DepartmentListItemBean;
import com.tortaro.medicaluser.mvp.bean.StatusBean;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DepartmentListResponse {

    public StatusBean status;
    /**
     * Initialised empty and only appended to. Parsing twice with one instance therefore yields
     * both sets of departments.
     */
    public ArrayList<DepartmentListItemBean> data = new ArrayList<>();

    public void fromJson(JSONObject response) throws JSONException {
        if (response != null) {
            StatusBean tStatus = new StatusBean();
            tStatus.fromJson(response);
            status = tStatus;
            JSONArray array = response.optJSONArray("data");
            // If data is missing or not an array, the list simply stays empty.
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    DepartmentListItemBean tDepartment = new DepartmentListItemBean();
                    // getJSONObject throws JSONException when an element is not an object. The
                    // parse stops, with the earlier departments already added.
                    tDepartment.fromJson(array.getJSONObject(i));
                    data.add(tDepartment);
                }
            }
        }
    }
}
