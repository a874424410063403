package com.tortaro.medicaluser.mvp.view;

import com.tortaro.medicaluser.mvp.bean.StartTopicBean;

import java.util.ArrayList;

/**
 * A code int comes with the topic list so the implementer can branch on it before using the list.
 */
public interface IStartTopicView extends IBaseView {
    void showStartTopicView(int code, ArrayList<StartTopicBean> topicList);
}
