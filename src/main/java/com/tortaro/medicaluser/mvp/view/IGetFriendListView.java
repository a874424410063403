/*
 * View contract that hands its implementer an ArrayList of FriendBean entries in one call.
 */
package com.tortaro.medicaluser.mvp.view;

import com.tortaro.medicaluser.mvp.bean.FriendBean;

import java.util.ArrayList;

public interface IGetFriendListView extends IBaseView {
    void showGetFriendListView(ArrayList<FriendBean> friendList);
}
