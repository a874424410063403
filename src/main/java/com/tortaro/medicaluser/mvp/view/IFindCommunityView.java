package com.tortaro.medicaluser.mvp.view;

import com.tortaro.medicaluser.mvp.bean.CommunityBean;

import java.util.ArrayList;

/**
 * Receives a page of communities plus the overall total.
 */
public interface IFindCommunityView extends IBaseView {
    void showFindCommunityView(int total, ArrayList<CommunityBean> communityBeanArrayList);
}
