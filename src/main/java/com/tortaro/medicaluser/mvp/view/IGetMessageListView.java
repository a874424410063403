/*
 * View contract that hands its implementer an ArrayList of MessageListItemBean entries in one
 * call.
 */
package com.tortaro.medicaluser.mvp.view;

import com.tortaro.medicaluser.mvp.bean.MessageListItemBean;

import java.util.ArrayList;

public interface IGetMessageListView extends IBaseView {
    void showGetMessageListView(ArrayList<MessageListItemBean> messageList);
}
