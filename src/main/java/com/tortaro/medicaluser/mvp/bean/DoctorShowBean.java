/*
 * Builds the doctor page data from one JSON object: a nested DoctorBean plus lists of articles and
 * videos, with each element parsed by its own bean's fromJson.
 */
package com.tortaro.medicaluser.mvp.bean;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 医生主页展示的Bean
 */

public class DoctorShowBean {
    public DoctorBean doctor;
    public ArrayList<ArticleListItemBean> articleList = new ArrayList<ArticleListItemBean>();
    public ArrayList<collectVideoBean> videoList = new ArrayList<collectVideoBean>();

    /**
     * doctor is always replaced by a new DoctorBean. If the "doctor" key is missing, that bean's
     * fields stay null. The lists are never cleared, so calling this again appends to them.
     */
    public void fromJson(JSONObject json) throws JSONException {
        if (json != null) {
            DoctorBean doctorBean;
            doctorBean = new DoctorBean();
            doctorBean.fromJson(json.optJSONObject("doctor"));
            doctor = doctorBean;
            JSONArray itemArray;
            itemArray = json.optJSONArray("articleList");
            if (itemArray != null) {
                for (int i = 0; i < itemArray.length(); i++) {
                    // getJSONObject throws if an element is not an object, which stops the parse
                    // with earlier items already added.
                    JSONObject itemObject = itemArray.getJSONObject(i);
                    ArticleListItemBean article;
                    article = new ArticleListItemBean();
                    article.fromJson(itemObject);
                    articleList.add(article);
                }
            }
            itemArray = json.optJSONArray("videoList");
            if (itemArray != null) {
                for (int i = 0; i < itemArray.length(); i++) {
                    JSONObject itemObject = itemArray.getJSONObject(i);
                    collectVideoBean video;
                    video = new collectVideoBean();
                    video.fromJson(itemObject);
                    videoList.add(video);
                }
            }
        }
    }
}
