/*
 * Logs in with a user name and password. loginToServer shows the progress indicator and passes
 * both values to the model. loginSucceed hides the indicator and tells the view whether the login
 * was accepted. The Context given to the constructor is stored and also passed, with this
 * presenter, to the model. cancelRequest forwards to the model.
 */
package com.tortaro.medicaluser.mvp.presenter;

import android.content.Context;

import com.tortaro.medicaluser.mvp.model.LoginModel;
import com.tortaro.medicaluser.mvp.model.imodel.ILoginModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.ILoginPresenter;
import com.tortaro.medicaluser.mvp.response.LoginResponse;
import com.tortaro.medicaluser.mvp.view.ILoginView;

public class LoginPresenter extends BasePresenter implements ILoginPresenter {

    private ILoginView loginView;
    private Context context;
    private ILoginModel loginModel;

    public LoginPresenter(ILoginView loginView, Context context){
        super(loginView);
        this.loginView = loginView;
        this.context = context;
        this.loginModel = new LoginModel(this,context);
    }

    @Override
    public void cancelRequest() {
        loginModel.cancelRequest();
    }

    @Override
    public void loginToServer(String userName, String pwd) {
        loginView.showProcess(true);
        loginModel.login(userName, pwd);
    }

    /**
     * Success only triggers showLoginView, and nothing from the response is passed on. A false
     * status sends its code and description to showServerError.
     */
    @Override
    public void loginSucceed(LoginResponse loginResponse) {
        loginView.showProcess(false);
        if (loginResponse.status.success){
            loginView.showLoginView();
        } else {
            loginView.showServerError(loginResponse.status.code, loginResponse.status.codeDesc);
        }
    }
}
