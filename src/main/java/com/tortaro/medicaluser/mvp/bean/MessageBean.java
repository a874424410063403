/*
 * Holds one message record parsed from a JSON object: fromJson copies eleven keys, each into the
 * field of the same name, and apart from direct assignment it is the only thing that fills the
 * fields.
 */
package com.tortaro.medicaluser.mvp.bean;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageBean {
    public String id;
    public String title;
    public String sendPrincipalId;
    public String receivePrincipalId;
    public String receiveRoleId;
    public String messageType;
    public boolean isSend;
    public String sendTime;
    public String createTime;
    public String content;
    public String receivePrincipalIds;

    /**
     * A null object leaves every field as it was. A missing key stores an empty string, and a
     * number is turned into its text, so an id of 42 becomes "42".
     */
    public void fromJson(JSONObject jsonObject) throws JSONException {
        if (jsonObject != null) {
            this.id = jsonObject.optString("id");
            this.title = jsonObject.optString("title");
            this.sendPrincipalId = jsonObject.optString("sendPrincipalId");
            this.receivePrincipalId = jsonObject.optString("receivePrincipalId");
            this.receiveRoleId = jsonObject.optString("receiveRoleId");
            this.messageType = jsonObject.optString("messageType");
            // isSend becomes false when the key is absent or not a boolean, though a string "true"
            // is also read as true.
            this.isSend = jsonObject.optBoolean("isSend");
            this.sendTime = jsonObject.optString("sendTime");
            this.createTime = jsonObject.optString("createTime");
            this.content = jsonObject.optString("content");
            this.receivePrincipalIds = jsonObject.optString("receivePrincipalIds");
        }
    }


}
