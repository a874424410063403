/*
 * Sets up process-wide services when the application starts: Fresco image loading, the AVOSCloud
 * SDK with a handler for typed IM messages, and the saved login. initConfig copies the token, user
 * id and phone from the login preferences into their singletons, then signAVIm opens the IM client
 * for that user. IM failures are reported by filterException as a toast.
 */
package com.tortaro.medicaluser;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.multidex.MultiDex;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.avos.avoscloud.AVOSCloud;
import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.AVIMMessageManager;
import com.avos.avoscloud.im.v2.AVIMTypedMessage;
import com.avos.avoscloud.im.v2.callback.AVIMClientCallback;
import com.tortaro.medicaluser.avmessage.AVImClientManager;
import com.tortaro.medicaluser.avmessage.MessageHandler;
import com.tortaro.medicaluser.config.SharedInfo;
import com.tortaro.medicaluser.mvp.bean.TokenBean;
import com.tortaro.medicaluser.mvp.bean.UserIdBean;
import com.facebook.drawee.backends.pipeline.Fresco;

public class MedicalAPP extends Application {
    private static final String TAG = "MedicalAPP";
    /**
     * Assigned in onCreate, so getInstance returns null if called before the application is
     * created.
     */
    public static MedicalAPP instance;


    public static MedicalAPP getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        //适配图片
        Fresco.initialize(this);
        super.onCreate();
        instance = this;
        //初始化，请用真实的 AppId 和 AppKey
        AVOSCloud.initialize(this, "YOUR_APP_ID", "YOUR_APP_KEY");
        // 注册一个自定义的消息类
        AVIMMessageManager.registerMessageHandler(AVIMTypedMessage.class, new MessageHandler(this));

        initConfig();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed here, before onCreate, so that classes in secondary dex files can be loaded
        // once startup code runs.
        MultiDex.install(this);
    }

    void initConfig() {
        SharedPreferences sp = getSharedPreferences(SharedInfo.LGOIN_INFO, Context.MODE_PRIVATE);
        // Missing keys read as empty strings, which signAVIm treats as no logged-in user.
        TokenBean.getInstance().token = sp.getString("token", "");
        UserIdBean.getInstance().userId = sp.getString("userId", "");
        UserIdBean.getInstance().phone = sp.getString("phone", "");
        signAVIm();
    }

    public void signAVIm() {
        // No IM connection is opened while the stored user id is empty, for example before the
        // first login.
        if (!TextUtils.isEmpty(UserIdBean.getInstance().userId))
            AVImClientManager.getInstance().open(UserIdBean.getInstance().userId, new AVIMClientCallback() {
                @Override
                public void done(AVIMClient avimClient, AVIMException e) {
                    if (filterException(e)) {
                        Log.d(TAG, "done: " + UserIdBean.getInstance().userId + "登陆成功");
                    }
                }
            });
    }

    /**
     * Returns true only when the exception is null; otherwise it prints the stack trace, shows the
     * message as a short toast and returns false.
     */
    protected boolean filterException(Exception e) {
        if (e != null) {
            e.printStackTrace();
            toast(e.getMessage());
            return false;
        } else {
            return true;
        }
    }

    protected void toast(String content) {
        Toast.makeText(this, content, Toast.LENGTH_SHORT).show();
    }
}
