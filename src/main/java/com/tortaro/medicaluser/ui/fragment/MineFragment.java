/*
 * Profile tab that shows the user's name and routes taps on its rows to the matching screens.
 * onCreateView binds seven views to this fragment as their click listener and creates the
 * presenter. onStart then asks for the user's info when a login token exists, and the answer lands
 * in showUserInfoView. Being logged out, or getting a noAuth error from the server, sets the name
 * text to a not-logged-in label. Login state is read each time from the shared TokenBean singleton
 * rather than cached here.
 */
package com.tortaro.medicaluser.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tortaro.medicaluser.R;
import com.tortaro.medicaluser.mvp.bean.TokenBean;
import com.tortaro.medicaluser.mvp.bean.UserInfoBean;
import com.tortaro.medicaluser.mvp.presenter.GetUserInfoPresenter;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IGetUserInfoPresenter;
import com.tortaro.medicaluser.mvp.view.IGetUserInfoView;
import com.tortaro.medicaluser.ui.activity.ApplymentListActivity;
import com.tortaro.medicaluser.ui.activity.CaseListActivity;
import com.tortaro.medicaluser.ui.activity.LoginActivity;
import com.tortaro.medicaluser.ui.activity.MyCouponActivity;
import com.tortaro.medicaluser.ui.activity.SettingActivity;
import com.tortaro.medicaluser.ui.view.iview.IHomeFragmentCallback;
import com.facebook.drawee.view.SimpleDraweeView;

public class MineFragment extends BaseFragment implements IGetUserInfoView, View.OnClickListener {
    private static final String TAG = "MineFragment";
    private IGetUserInfoPresenter userInfoPresenter;
    private SimpleDraweeView mineAvatar;
    private TextView mineUserName;
    private RelativeLayout orderBtn;
    private RelativeLayout cardBtn;
    private RelativeLayout applyBtn;
    private RelativeLayout setting;
    private RelativeLayout caseBtn;
    private IHomeFragmentCallback listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast is unconditional, so the host activity must implement IHomeFragmentCallback or
        // attaching throws ClassCastException.
        listener = (IHomeFragmentCallback) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.d(TAG, "onCreateView: ");
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        mineAvatar = view.findViewById(R.id.mine_avatar);
        mineUserName = view.findViewById(R.id.mine_user_name_text);
        setting = view.findViewById(R.id.mine_setting_layout);
        orderBtn = view.findViewById(R.id.mine_order_layout);
        caseBtn = view.findViewById(R.id.mine_case_layout);
        cardBtn = view.findViewById(R.id.mine_card_layout);
        applyBtn = view.findViewById(R.id.mine_applyment_layout);

        setting.setOnClickListener(this);
        orderBtn.setOnClickListener(this);
        caseBtn.setOnClickListener(this);
        cardBtn.setOnClickListener(this);
        mineAvatar.setOnClickListener(this);
        mineUserName.setOnClickListener(this);
        applyBtn.setOnClickListener(this);

        // The presenter is created here, before onStart, which uses it whenever a token is
        // present.
        userInfoPresenter = new GetUserInfoPresenter(this);
        return view;
    }

    /**
     * Runs each time the fragment starts, so after LoginActivity finishes and the user comes back
     * here, the token is checked again and the name is reloaded.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (TokenBean.getInstance().token != null && !TokenBean.getInstance().token.equals(""))
            userInfoPresenter.getUserInfoToServer();
        else {
            mineUserName.setText("尚未登录");
        }
    }

    /**
     * The user must be non-null. Its name replaces the not-logged-in label that onStart may have
     * set.
     */
    @Override
    public void showUserInfoView(UserInfoBean user) {
        Log.d(TAG, "showUserInfoView: ");
        mineUserName.setText(user.name);
    }

    /**
     * The avatar and the name open LoginActivity only while the token is null or empty, and do
     * nothing once the user is logged in. The case, order, coupon and setting rows open their
     * activities with no login check. The applyment row defers to the host through
     * homefragmentCallback.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mine_avatar:
                if (TokenBean.getInstance().token == null || TokenBean.getInstance().token.equals("")) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    getActivity().startActivity(intent);
                }
                break;
            case R.id.mine_user_name_text:
                if (TokenBean.getInstance().token == null || TokenBean.getInstance().token.equals("")) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    getActivity().startActivity(intent);
                }
                break;
            case R.id.mine_case_layout:
                Intent intent = new Intent(getActivity(), CaseListActivity.class);
                startActivity(intent);
                break;
            case R.id.mine_order_layout:
                Intent intent1 = new Intent(getActivity(), ApplymentListActivity.class);
                startActivity(intent1);
                break;
            case R.id.mine_applyment_layout:
                listener.homefragmentCallback();
                break;
            case R.id.mine_card_layout:
                Intent intent3 = new Intent(getActivity(), MyCouponActivity.class);
                startActivity(intent3);
                break;
            case R.id.mine_setting_layout:
                Intent intent4 = new Intent(getActivity(), SettingActivity.class);
                startActivity(intent4);
                break;
            default:
                break;
        }
    }

    /**
     * Only noAuth is handled: it resets the label but, unlike the message list, leaves the stored
     * token untouched. Other codes change nothing.
     */
    @Override
    public void showServerError(String errorCode, String errorDesc) {
        if (errorCode.equals("noAuth")) {
            mineUserName.setText("尚未登录");
        }

    }
}
