/*
 * Callback that receives one friend search result bean for display.
 */
package com.tortaro.medicaluser.mvp.view;

import com.tortaro.medicaluser.mvp.bean.FriendSearchBean;

public interface IFriendSearchView extends IBaseView {

    void showFriendSearchView(FriendSearchBean fsb);
}
