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

    public void fromJson(JSONObject json) throws JSONException {
        if (json != null) {
            DoctorBean doctorBean;
            doctorBean = new DoctorBean();
            // A DoctorBean is always created, even when "doctor" is missing, so doctor is non-null
            // after a non-null json and its fields are then left null.
            doctorBean.fromJson(json.optJSONObject("doctor"));
            doctor = doctorBean;
            JSONArray supportObjects1;
            supportObjects1 = json.optJSONArray("articleList");
            if (supportObjects1 != null) {
                // getJSONObject throws JSONException on a non-object element, which aborts parsing
                // with earlier items already added.
                for (int i = 0; i < supportObjects1.length(); i++) {
                    JSONObject supportObject = supportObjects1.getJSONObject(i);
                    ArticleListItemBean article;
                    article = new ArticleListItemBean();
                    article.fromJson(supportObject);
                    articleList.add(article);
                }
            }
            // The array variable is reused for the second list. Calling fromJson twice appends to
            // both lists rather than replacing them.
            supportObjects1 = json.optJSONArray("videoList");
            if (supportObjects1 != null) {
                for (int i = 0; i < supportObjects1.length(); i++) {
                    JSONObject supportObject = supportObjects1.getJSONObject(i);
                    collectVideoBean video;
                    video = new collectVideoBean();
                    video.fromJson(supportObject);
                    videoList.add(video);
                }
            }
        }
    }
}
