/*
 * Requests one message by id; messageShowSucceed receives the MessageShowResponse.
 */
package com.tortaro.medicaluser.mvp.presenter.ipresenter;

import com.tortaro.medicaluser.mvp.response.MessageShowResponse;

public interface IMessageShowPresenter extends IBasePresenter {

    void messageShowToServer(String id);

    void messageShowSucceed(MessageShowResponse response);

}
