/*
 * Declares a presenter for a community list with an argument-free request, its
 * FindCommunityResponse callback, a refresh and the list size.
 */
package com.tortaro.medicaluser.mvp.presenter.ipresenter;

import com.tortaro.medicaluser.mvp.response.FindCommunityResponse;

public interface IFindCommunityPresenter extends IBasePresenter {

    void findCommunityToServer();

    void findCommunitySucceed(FindCommunityResponse findCommunityResponse);

    void refresh();

    int getCommunityListSize();

}
