/*
 * Requests one promote item by id; the success callback receives a PromoteShowResponse.
 */
package com.tortaro.medicaluser.mvp.presenter.ipresenter;

import com.tortaro.medicaluser.mvp.response.PromoteShowResponse;

public interface IPromoteShowPresenter extends IBasePresenter {

    void promoteShowToServer(String id);

    void promoteShowSucceed(PromoteShowResponse response);

}
