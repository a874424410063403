/*
 * Holds one message from a typed message list, read from JSON as five strings.
 */
package com.tortaro.medicaluser.mvp.bean;

import org.json.JSONException;
import org.json.JSONObject;

public class TypeMessageBean {
    public String id;
    public String title;
    public String from;
    public String sendTime;
    public String content;

    /**
     * TypeMessageData calls this for each list element. A null object changes nothing, and a
     * missing key stores "".
     */
    public void fromJson(JSONObject jsonObject) throws JSONException {
        if ( jsonObject != null ) {
            this.id = jsonObject.optString("id");
            this.title = jsonObject.optString("title");
            this.from = jsonObject.optString("from");
            this.sendTime = jsonObject.optString("sendTime");
            this.content = jsonObject.optString("content");

        }
    }
}
