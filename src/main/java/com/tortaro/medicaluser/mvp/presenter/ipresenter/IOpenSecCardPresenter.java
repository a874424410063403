package com.tortaro.medicaluser.mvp.presenter.ipresenter;

import com.tortaro.medicaluser.mvp.response.NoReturnResponse;

/**
 * Presenter contract that opens the card for the given user; success carries no payload.
 */
public interface IOpenSecCardPresenter extends IBasePresenter {

    void openSecCardToServer(String userId);

    void openSecCardSucceed(NoReturnResponse response);

}
