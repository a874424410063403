/*
 * Covers login through LoginActivity, the Mine tab (index 3) and its entries, the settings screen
 * with its pages and logout, and an expired login. MedicalAPP.onCreate is called by hand to act as
 * a fresh app start, which reloads the session from the "loginInfo" preferences into TokenBean.
 * The last test saves an expired token and starts three list fragments, one at a time, on a bare
 * FragmentActivity. For each, it waits until the in-memory token is cleared and checks that a
 * restart does not bring it back.
 */
package com.tortaro.medicaluser;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.webkit.WebView;
import android.widget.EditText;

import com.tortaro.medicaluser.avmessage.AVImClientManager;
import com.tortaro.medicaluser.mvp.bean.TokenBean;
import com.tortaro.medicaluser.ui.activity.AboutUsActivity;
import com.tortaro.medicaluser.ui.activity.LoginActivity;
import com.tortaro.medicaluser.ui.activity.SettingActivity;
import com.tortaro.medicaluser.ui.fragment.CenterFragment;
import com.tortaro.medicaluser.ui.fragment.CollectArticleFragment;
import com.tortaro.medicaluser.ui.fragment.MessageListFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.function.Supplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J7 login and the Mine tab, J8 settings, J9 an expired login. */
public class MineTest extends UserJobTestBase {

    /**
     * Fills both fields and presses login without waiting; callers wait on the toast or on the
     * screen finishing.
     */
    private LoginActivity loginWith(String username, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_username)).setText(username);
        ((EditText) login.findViewById(R.id.login_password)).setText(password);
        login.findViewById(R.id.login_btn).performClick();
        return login;
    }

    @Test
    public void loginFromTheMineTabShowsTheNameAndItsEntriesOpenTheUserScreens() {
        ActivityController<MainActivity> controller = mainOnTab(3);
        MainActivity main = controller.get();
        // Tapping the not-logged-in label opens the login screen.
        tap(screen(main), "尚未登录");
        assertEquals("LoginActivity", nextScreen(main));

        LoginActivity login = loginWith("13800000000", "123456");
        // LoginActivity finishes itself on a successful login.
        waitFor(login::isFinishing);
        assertEquals("登录成功", toast());
        // Login also opens the IM client under the user id u1.
        assertEquals("u1", AVImClientManager.getInstance().getClientId());

        // Stopping and restarting runs onStart again, so the tab reloads the user and shows the
        // name.
        controller.stop().restart();
        waitFor(() -> withText(screen(main), "张伟") != null);
        // Each entry label is paired with the simple class name of the screen it must start.
        String[][] entries = {{"我的病历", "CaseListActivity"}, {"我的会诊", "ApplymentListActivity"},
                {"我的优惠券", "MyCouponActivity"}, {"设置", "SettingActivity"}};
        for (String[] entry : entries) {
            tap(screen(main), entry[0]);
            assertEquals(entry[1], nextScreen(main));
        }
        // The action-bar menu item opens the settings screen as well.
        shadowOf(main).clickMenuItem(R.id.mine_setting);
        assertEquals("SettingActivity", nextScreen(main));
    }

    @Test
    public void loginScreenRefusesEmptyFieldsAndAWrongPassword() {
        // Empty fields are refused with a toast before any request is made.
        loginWith("", "123456");
        assertEquals("请输入用户名", toast());
        loginWith("13800000000", "");
        assertEquals("请输入密码", toast());
        assertTrue(calls("/common/api/user/login.do").isEmpty());
        // A wrong password shows an error toast, keeps the screen open and saves no token.
        LoginActivity wrong = loginWith("13800000000", "654321");
        waitFor(() -> "用户名或密码错误".equals(toast()));
        assertFalse(wrong.isFinishing());
        assertEquals("", app().getSharedPreferences("loginInfo", 0).getString("token", ""));
    }

    @Test
    public void settingsOpenAboutAndTermsAndLogOutClearsTheLoginANewStartRestores() {
        login();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        tap(screen(setting), "服务条款");
        // The terms page is opened with its title passed as an extra.
        assertEquals("服务条款", next(setting).getStringExtra("title"));
        tap(screen(setting), "关于我们");
        Intent about = next(setting);
        AboutUsActivity page = Robolectric.buildActivity(AboutUsActivity.class, about).setup().get();
        assertEquals("关于我们", String.valueOf(page.getTitle()));
        // The about page loads a fixed path under the server's base URL into its WebView.
        assertEquals(server.baseUrl() + "/jsp/aboutUs.html",
                shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());

        tap(screen(setting), "退出登录");
        assertEquals("已退出登录", toast());
        // Logout shows a toast and finishes the settings screen.
        assertTrue(setting.isFinishing());
        ((MedicalAPP) app()).onCreate();
        // The token is still empty after a restart, so logout cleared the saved login too.
        assertEquals("", TokenBean.getInstance().token);
        assertNotNull(withText(screen(mainOnTab(3).get()), "尚未登录"));
    }

    @Test
    public void noAuthOnAnyListClearsTheSavedLoginSoTheNextStartIsLoggedOut() {
        login();
        for (Supplier<Fragment> screen : Arrays.<Supplier<Fragment>>asList(
                CenterFragment::new, MessageListFragment::new, CollectArticleFragment::new)) {
            // Each round saves an expired token and restarts, so the fragment starts logged in
            // with it.
            app().getSharedPreferences("loginInfo", 0).edit().putString("token", "expired").commit();
            ((MedicalAPP) app()).onCreate();
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            Fragment fragment = screen.get();
            // commitNow attaches the fragment synchronously, so its load starts before waitFor
            // begins polling.
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
            // Waits for the noAuth reply to clear the in-memory token.
            waitFor(() -> TokenBean.getInstance().token.isEmpty());

            ((MedicalAPP) app()).onCreate();
            // After one more restart the token is still empty, so the saved one was removed as
            // well; the fragment's class name labels the failing round.
            assertEquals(fragment.getClass().getSimpleName(), "", TokenBean.getInstance().token);
        }
    }
}
