/*
 * Converts a player entry between JSON and fields in both directions, nesting a PhotoBean under
 * the "photo" key; toJson writes the same five keys that fromJson reads.
 */
package com.tortaro.medicaluser.mvp.bean;

import org.json.JSONException;
import org.json.JSONObject;

public class PlayerBean {
    public String description;
    public PhotoBean photo;
    public String url;
    public String action;
    public int action_id;
    public void fromJson(JSONObject jsonObject) throws JSONException {
        if(jsonObject != null) {
            this.description = jsonObject.optString("description");
            // A PhotoBean is created even when "photo" is absent, and its fromJson then receives
            // null, so after a parse photo is never null.
            PhotoBean photoBean = new PhotoBean();
            photoBean.fromJson(jsonObject.optJSONObject("photo"));
            this.photo = photoBean;
            this.url = jsonObject.optString("url");
            this.action = jsonObject.optString("action");
            // action_id becomes 0 when the key is missing or not numeric.
            this.action_id = jsonObject.optInt("action_id");
        }
    }

    public JSONObject toJson() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // Putting a null value removes the key, so null string fields produce no entry in the
        // output.
        jsonObject.put("description", this.description);
        // photo is written only when set, so a bean built by hand without a photo yields no
        // "photo" key.
        if(this.photo != null)
            jsonObject.put("photo", photo.toJson());
        jsonObject.put("url", this.url);
        jsonObject.put("action", this.action);
        jsonObject.put("action_id", this.action_id);

        return jsonObject;
    }
}
