/*
 * View contract that hands its implementer an ArrayList of TopicBean entries in one call.
 */
package com.tortaro.medicaluser.mvp.view;

import com.tortaro.medicaluser.mvp.bean.TopicBean;

import java.util.ArrayList;

public interface IGetTopicListView extends IBaseView {
    void showGetTopicListView(ArrayList<TopicBean> topicList);
}
