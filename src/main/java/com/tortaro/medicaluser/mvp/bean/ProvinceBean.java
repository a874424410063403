/*
 * Holds one region entry parsed from JSON; parentId holds, as text, the id of another entry.
 */
package com.tortaro.medicaluser.mvp.bean;

import org.json.JSONException;
import org.json.JSONObject;

public class ProvinceBean {
    public String id;
    public String parentId;
    public String name;
    public String remark;

    /**
     * Missing keys yield empty strings, so an entry sent without parentId gets "" rather than
     * null.
     */
    public void fromJson(JSONObject jsonObject) throws JSONException {
        if (jsonObject != null) {

            this.id = jsonObject.optString("id");
            this.parentId = jsonObject.optString("parentId");
            this.name = jsonObject.optString("name");
            this.remark = jsonObject.optString("remark");

        }
    }
}
