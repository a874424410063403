/*
 * View contract that hands its implementer an ArrayList of PromoteListItemBean entries in one
 * call.
 */
package com.tortaro.medicaluser.mvp.view;

import com.tortaro.medicaluser.mvp.bean.PromoteListItemBean;

import java.util.ArrayList;

public interface IGetPromoteListView extends IBaseView {
    void showGetPromoteListView(ArrayList<PromoteListItemBean> promoteList);
}
