package com.tortaro.medicaluser.mvp.view;

import com.tortaro.medicaluser.mvp.bean.FansTopicBean;

import java.util.ArrayList;

/**
 * Receives the fan topics loaded so far plus the next page number.
 */
public interface IFansTopicView extends IBaseView {

    /**
     * 展示粉丝话题
     */
    void showFansTopicView(int nextPage, ArrayList<FansTopicBean> fansTopicBeanList);

}
