/*
 * Combines the two parts of a health file, read from the "other" and "main" objects of one JSON
 * object, and flattens both into a single map.
 */
package com.tortaro.medicaluser.mvp.bean;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class HealthFileBean {
    public HealthFileOtherBean other;
    public HealthFileMainBean main;

    public void fromJson(JSONObject json) throws JSONException {
        if (json != null) {
            HealthFileOtherBean otherBean = new HealthFileOtherBean();
            otherBean.fromJson(json.optJSONObject("other"));
            other = otherBean;
            HealthFileMainBean mainBean = new HealthFileMainBean();
            mainBean.fromJson(json.optJSONObject("main"));
            main = mainBean;
        }
    }

    /**
     * fromJson must have run first on a non-null object, or other and main are null here. Both
     * parts write into the same new HashMap. None of their keys overlap, so the order of the two
     * calls does not change the result.
     */
    public Map toMap() {
        Map localItemObject = new HashMap();
        other.toMap(localItemObject);
        main.toMap(localItemObject);
        return localItemObject;
    }
}
