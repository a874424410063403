/*
 * Collects a user name and password and passes them to LoginPresenter once both are filled in. The
 * presenter reports success through showLoginView, which confirms with a toast, calls MedicalAPP's
 * signAVIm and closes the screen.
 */
package com.tortaro.medicaluser.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.tortaro.medicaluser.MedicalAPP;
import com.tortaro.medicaluser.R;
import com.tortaro.medicaluser.mvp.presenter.LoginPresenter;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.ILoginPresenter;
import com.tortaro.medicaluser.mvp.view.ILoginView;

/**
 * file:LoginActivity
 * Description:
 * * 登录
 */
public class LoginActivity extends BaseActivity implements ILoginView, View.OnClickListener {
    private EditText userName;
    private EditText password;
    private Button loginBtn;
    private ILoginPresenter loginPresenter;

    @Override
    public void onCreate() {
        setContentView(R.layout.activity_login);
        setHomeBackEnable(true);
        setProgressType(1);
        loginPresenter = new LoginPresenter(this, this);
        initView();
    }

    private void initView() {
        userName = findViewById(R.id.login_username);
        password = findViewById(R.id.login_password);
        loginBtn = findViewById(R.id.login_btn);
        loginBtn.setOnClickListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle("登录");
    }

    @Override
    public void Reconnection() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_btn:
                // Checks run in order, so an empty user name is reported before an empty password.
                // Either one stops the request, and at most one toast shows per tap. Spaces count
                // as text, so a name made only of blanks passes.
                if (TextUtils.isEmpty(userName.getText().toString())) {
                    Toast.makeText(this, "请输入用户名", Toast.LENGTH_SHORT).show();
                    break;
                }
                if (TextUtils.isEmpty(password.getText().toString())) {
                    Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show();
                    break;
                }
                // The fields are read again at the tap rather than cached, so exactly what they
                // hold is sent.
                loginPresenter.loginToServer(userName.getText().toString(), password.getText().toString());
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoginView() {
        // LoginResponse has already saved token, user id and phone in "loginInfo".
        Toast.makeText(this, "登录成功", Toast.LENGTH_SHORT).show();
        MedicalAPP.getInstance().signAVIm();
        // This is the only place the screen closes itself, so the form stays open until a login
        // succeeds or the user backs out.
        finish();
    }
}
