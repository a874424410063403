/*
 * Holds one collected video entry, with its speaker, source address, play time and view count,
 * parsed from JSON into strings.
 */
package com.tortaro.medicaluser.mvp.bean;

import org.json.JSONException;
import org.json.JSONObject;

public class collectVideoBean {
    public String id;
    public String name;
    public String description;
    public String createTime;
    public String type;
    public String speakerId;
    public String sourceUrl;
    public String playTime;
    public String scanNum;
    public String speakerName;

    /**
     * A null object skips parsing and leaves the fields as before, which is null on a new bean. A
     * missing key stores "", so after a parse callers test for an empty string rather than null.
     */
    public void fromJson(JSONObject jsonObject) throws JSONException {
        if(jsonObject != null) {
            this.id = jsonObject.optString("id");
            this.name = jsonObject.optString("name");
            this.description = jsonObject.optString("description");
            this.createTime = jsonObject.optString("createTime");
            this.type = jsonObject.optString("type");
            this.speakerId = jsonObject.optString("speakerId");
            this.sourceUrl = jsonObject.optString("sourceUrl");
            // playTime and scanNum are kept as text, so a scanNum of 120 becomes "120", and
            // counting or sorting on them needs parsing first.
            this.playTime = jsonObject.optString("playTime");
            this.scanNum = jsonObject.optString("scanNum");
            this.speakerName = jsonObject.optString("speakerName");
        }
    }

}
