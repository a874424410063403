/*
 * Reads one application list entry from JSON. Text fields come through optString, payStatus and
 * applyResult are ints that become 0 when absent, and type has a fallback.
 */
package com.tortaro.medicaluser.mvp.bean;

import com.tortaro.medicaluser.config.ServerConst;

import org.json.JSONException;
import org.json.JSONObject;

public class ApplymentListItemBean {

    public String name;

    public String factCost;

    public String pic;

    public String id;

    public String hzh;

    public String confirmTime;

    public int payStatus;

    public int applyResult;

    public int type = ServerConst.VIDEO_APPLYMENG_ID;

    public String cost;


    public void fromJson(JSONObject jsonObject) throws JSONException {

        if (jsonObject == null){
            return;
        }

        name = jsonObject.optString("name");
        factCost = jsonObject.optString("factCost");
        pic = jsonObject.optString("pic");
        id = jsonObject.optString("id");
        hzh = jsonObject.optString("hzh");
        confirmTime = jsonObject.optString("confirmTime");
        payStatus = jsonObject.optInt("payStatus");
        applyResult = jsonObject.optInt("applyResult");
        // Passing the current value as the fallback keeps the default VIDEO_APPLYMENG_ID (1) when
        // "type" is missing or not a number. For example, {"type":0} sets 0, while {} leaves 1.
        type = jsonObject.optInt("type", type);
        cost = jsonObject.optString("cost");
    }
}
