/*
 * Turns one favourites reply into four typed lists by walking each named JSON array and letting
 * the element's own bean parse it. The lists start empty and parsing only appends, so calling
 * fromJson twice on one instance doubles every entry.
 */
package com.tortaro.medicaluser.mvp.bean;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All favourites in one reply: articles, doctors, videos and lectures.
 */
public class FavoriteListItemBean {
    /**
     * Each list is created up front and never reassigned, so readers can iterate it without a null
     * check.
     */
    public ArrayList<ArticleListItemBean> articleList = new ArrayList<>();
    public ArrayList<DoctorBean> doctorList = new ArrayList<>();
    public ArrayList<collectVideoBean> videoList = new ArrayList<>();
    public ArrayList<LectureBean> lectureList = new ArrayList<>();

    /**
     * A missing list stays empty.
     */
    public void fromJson(JSONObject jsonObject) throws JSONException {
        if (jsonObject == null) {
            // A null object leaves all four lists empty.
            return;
        }
        JSONArray jsonArray = jsonObject.optJSONArray("articleList");
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                ArticleListItemBean bean = new ArticleListItemBean();
                // getJSONObject throws if an element is not an object; the exception ends parsing
                // there, and lists already filled keep what they got.
                bean.fromJson(jsonArray.getJSONObject(i));
                articleList.add(bean);
            }
        }
        jsonArray = jsonObject.optJSONArray("doctorList");
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                DoctorBean bean = new DoctorBean();
                bean.fromJson(jsonArray.getJSONObject(i));
                doctorList.add(bean);
            }
        }
        jsonArray = jsonObject.optJSONArray("videoList");
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                // Video favourites use collectVideoBean, not the plain video bean, for their
                // elements.
                collectVideoBean bean = new collectVideoBean();
                bean.fromJson(jsonArray.getJSONObject(i));
                videoList.add(bean);
            }
        }
        jsonArray = jsonObject.optJSONArray("lectureList");
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                LectureBean bean = new LectureBean();
                bean.fromJson(jsonArray.getJSONObject(i));
                lectureList.add(bean);
            }
        }
    }
}
