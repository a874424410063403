package com.tortaro.medicaluser.mvp.view;

import com.tortaro.medicaluser.mvp.bean.FansTopicBean;

import java.util.ArrayList;

/**
 * Receives a page of fan topics plus the overall total for paging.
 */
public interface IFansTopicView extends IBaseView {

    /**
     * 展示粉丝话题
     */
    void showFansTopicView(int total, ArrayList<FansTopicBean> fansTopicBeanList);

}
