package com.tortaro.medicaluser.mvp.view;

import com.tortaro.medicaluser.mvp.bean.CommunityBean;

import java.util.ArrayList;

/**
 * Receives the communities loaded so far plus the next page number.
 */
public interface IFindCommunityView extends IBaseView {
    void showFindCommunityView(int nextPage, ArrayList<CommunityBean> communityBeanArrayList);
}
