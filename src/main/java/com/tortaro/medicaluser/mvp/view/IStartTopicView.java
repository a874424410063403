package com.tortaro.medicaluser.mvp.view;

import com.tortaro.medicaluser.mvp.bean.StartTopicBean;

import java.util.ArrayList;

/**
 * The next page number comes with the topics loaded so far, so the implementer knows which page to
 * request next.
 */
public interface IStartTopicView extends IBaseView {
    void showStartTopicView(int nextPage, ArrayList<StartTopicBean> topicList);
}
