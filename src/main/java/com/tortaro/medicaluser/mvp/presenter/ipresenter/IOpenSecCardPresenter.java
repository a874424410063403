package com.tortaro.medicaluser.mvp.presenter.ipresenter;

import com.tortaro.medicaluser.mvp.response.NoReturnResponse;

/**
 * Presenter contract that opens the card for the given service plan; success carries no payload.
 */
public interface IOpenSecCardPresenter extends IBasePresenter {

    void openSecCardToServer(String servicePlan);

    void openSecCardSucceed(NoReturnResponse response);

}
