/*
 * View contract that hands its implementer an ArrayList of PromoteApplyBean entries in one call.
 */
package com.tortaro.medicaluser.mvp.view;

import com.tortaro.medicaluser.mvp.bean.PromoteApplyBean;

import java.util.ArrayList;

public interface IGetPromoteApplyListView extends IBaseView {
    void showPrmoteApplyListView(ArrayList<PromoteApplyBean> promoteApplyList);
}
