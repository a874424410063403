/*
 * View contract that hands its implementer an ArrayList of ThesisApplyBean entries in one call.
 */
package com.tortaro.medicaluser.mvp.view;

import com.tortaro.medicaluser.mvp.bean.ThesisApplyBean;

import java.util.ArrayList;

public interface IGetThesisApplyListView extends IBaseView {
    void showGetThesisApplyListView(ArrayList<ThesisApplyBean> thesisApplyList);
}
