/*
 * Declares a presenter that searches by a doctor name and receives a FriendSearchResponse.
 */
package com.tortaro.medicaluser.mvp.presenter.ipresenter;

import com.tortaro.medicaluser.mvp.response.FriendSearchResponse;

public interface IFriendSearchPresenter extends IBasePresenter {

    void friendSearchToServer(String docName);

    void friendSearchSucceed(FriendSearchResponse friendSearchResponse);

}
