/*
 * View contract that hands its implementer an ArrayList of ThesisListItemBean entries in one call.
 */
package com.tortaro.medicaluser.mvp.view;

import com.tortaro.medicaluser.mvp.bean.ThesisListItemBean;

import java.util.ArrayList;

public interface IGetThesisListView extends IBaseView {
    void showGetThesisListView(ArrayList<ThesisListItemBean> thesisList);
}
