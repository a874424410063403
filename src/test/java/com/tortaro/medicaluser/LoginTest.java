/*
 * Drives LoginPresenter and GetUserInfoPresenter against the backend without any activity. Views
 * records every callback, and waitFor polls its fields until a success or an error arrives. The
 * first test logs in, reads the session written to the "loginInfo" preferences, and then fetches
 * the user info in that session. The second test empties TokenBean's token and expects the server
 * error code "noAuth".
 */
package com.tortaro.medicaluser;

import android.content.SharedPreferences;

import com.tortaro.medicaluser.mvp.bean.TokenBean;
import com.tortaro.medicaluser.mvp.bean.UserInfoBean;
import com.tortaro.medicaluser.mvp.presenter.GetUserInfoPresenter;
import com.tortaro.medicaluser.mvp.presenter.LoginPresenter;
import com.tortaro.medicaluser.mvp.view.IGetUserInfoView;
import com.tortaro.medicaluser.mvp.view.ILoginView;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class LoginTest extends BackendTestBase {

    /** Records what the presenters hand their views. */
    static class Views implements ILoginView, IGetUserInfoView {
        /**
         * Every callback apart from showProcess sets a field, so a waitFor condition can stop on
         * either success or failure. showVolleyError records only the marker "volley" and drops
         * its code and details.
         */
        boolean loggedIn;
        String errorCode;
        String errorMessage;
        UserInfoBean userInfo;

        @Override public void showLoginView() { loggedIn = true; }
        @Override public void showUserInfoView(UserInfoBean userInfoBean) { userInfo = userInfoBean; }
        @Override public void showVolleyError(int errCode, String errDetail, String api) { errorCode = "volley"; }
        @Override public void showServerError(String errCode, String errMsg) { errorCode = errCode; errorMessage = errMsg; }
        @Override public void showProcess(boolean isShow) { }
    }

    @Test
    public void loginSavesTheSessionAndTheUserInfoCallUsesIt() {
        Views views = new Views();
        new LoginPresenter(views, app()).loginToServer("13800000000", "123456");
        // Waiting on either outcome keeps a failed login from hanging the test; the asserts then
        // tell which outcome arrived.
        waitFor(() -> views.loggedIn || views.errorCode != null);

        SharedPreferences sp = app().getSharedPreferences("loginInfo", 0);
        // The token's value is not fixed, so only a non-empty value is required.
        assertTrue(sp.getString("token", "").length() > 0);
        assertEquals("u1", sp.getString("userId", ""));
        assertEquals("13800000000", sp.getString("phone", ""));

        new GetUserInfoPresenter(views).getUserInfoToServer();
        waitFor(() -> views.userInfo != null || views.errorCode != null);
        // If the info call failed, userInfo stays null and this line throws.
        assertEquals("张伟", views.userInfo.name);
    }

    @Test
    public void userInfoWithoutATokenIsNoAuth() {
        // An empty token means no session.
        TokenBean.getInstance().token = "";
        Views views = new Views();
        new GetUserInfoPresenter(views).getUserInfoToServer();
        waitFor(() -> views.errorCode != null);
        assertEquals("noAuth", views.errorCode);
    }
}
