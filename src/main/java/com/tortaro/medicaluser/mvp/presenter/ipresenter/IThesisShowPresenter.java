/*
 * Requests one thesis by id and passes the ThesisShowResponse to the success callback.
 */
package com.tortaro.medicaluser.mvp.presenter.ipresenter;

import com.tortaro.medicaluser.mvp.response.ThesisShowResponse;

public interface IThesisShowPresenter extends IBasePresenter {

    void thesisShowToServer(String id);

    void thesisShowSucceed(ThesisShowResponse response);

}
