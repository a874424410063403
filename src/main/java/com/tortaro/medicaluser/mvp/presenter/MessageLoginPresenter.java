/*
 * Logs in using a message-based request object. messageLoginToServer shows the progress indicator
 * and passes the whole request to the model. messageLoginSucceed hides the indicator and tells the
 * view whether the login was accepted. The model is built from this presenter and the Context
 * given to the constructor. cancelRequest forwards to the model.
 */
package com.tortaro.medicaluser.mvp.presenter;

import android.content.Context;

import com.tortaro.medicaluser.mvp.model.MessageLoginModel;
import com.tortaro.medicaluser.mvp.model.imodel.IMessageLoginModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IMessageLoginPresenter;
import com.tortaro.medicaluser.mvp.request.MessageLoginRequest;
import com.tortaro.medicaluser.mvp.response.LoginResponse;
import com.tortaro.medicaluser.mvp.view.IMessageLoginView;

public class MessageLoginPresenter extends BasePresenter implements IMessageLoginPresenter {

    private IMessageLoginView messageLoginView;
    private IMessageLoginModel messageLoginModel;

    public MessageLoginPresenter(IMessageLoginView view, Context context){
        super(view);
        this.messageLoginView = view;
        this.messageLoginModel = new MessageLoginModel(this, context);
    }

    /**
     * The request object is passed on without being read or checked here.
     */
    @Override
    public void messageLoginToServer(MessageLoginRequest request) {
        messageLoginView.showProcess(true);
        messageLoginModel.messageLogin(request);
    }

    /**
     * This uses the same LoginResponse type as the password login. Success calls
     * showMessageLoginView with no data. Failure passes status.code and status.codeDesc to
     * showServerError, and the indicator is cleared first either way.
     */
    @Override
    public void messageLoginSucceed(LoginResponse response) {
        messageLoginView.showProcess(false);
        if (response.status.success){
            messageLoginView.showMessageLoginView();
        } else {
            messageLoginView.showServerError(response.status.code, response.status.codeDesc);
        }
    }

    @Override
    public void cancelRequest() {
        messageLoginModel.cancelRequest();
    }
}
