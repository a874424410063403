/*
 * Callback that receives the community bean list in one call, with no next-page number.
 */
package com.tortaro.medicaluser.mvp.view;

import com.tortaro.medicaluser.mvp.bean.CommunityBean;

import java.util.ArrayList;

public interface IGetCommunityListView extends IBaseView {
    void showGetCommunityListView(ArrayList<CommunityBean> communityBeanArrayList);
}
