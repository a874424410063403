/*
 * Carries paging counters between JSON responses and request parameter maps: fromJson reads count
 * and page as ints, and toMap writes them back as strings.
 */
package com.tortaro.medicaluser.mvp.bean;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PaginationBean {
    public int count;
    public int page;

    /**
     * A missing or non-numeric key sets that counter to 0.
     */
    public void fromJson(JSONObject jsonObject) throws JSONException {
        if (jsonObject != null) {
            this.count = jsonObject.optInt("count");
            this.page = jsonObject.optInt("page");
        }
    }

    /**
     * Adds to the caller's map and replaces any existing count or page entry; a page of 2 is put
     * as "2".
     */
    public void toMap(Map map) {
        map.put("count", String.valueOf(count));
        map.put("page", String.valueOf(page));
    }
}
