/*
 * Base for fragments that are not lists: it shows a shared "loading" dialog while presenters work,
 * but only once a subclass calls setProcessEnable(true). A server "error" shows its description in
 * a toast, and "noAuth" clears the stored and in-memory login token.
 */
package com.tortaro.medicaluser.ui.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.widget.Toast;

import com.tortaro.medicaluser.config.ErrorCode;
import com.tortaro.medicaluser.config.SharedInfo;
import com.tortaro.medicaluser.mvp.bean.TokenBean;
import com.tortaro.medicaluser.mvp.view.IBaseView;
import com.tortaro.medicaluser.ui.view.MyProgressDialog;

public class BaseFragment extends Fragment implements IBaseView {

    private MyProgressDialog pd;
    /**
     * false by default, so showProcess and the dialog dismiss on network errors do nothing until a
     * subclass enables them.
     */
    private boolean processEnable = false;
    private static final String TAG = "BaseFragment";

    private SharedPreferences shared;
    private SharedPreferences.Editor editor;

    public void setProcessEnable(boolean processEnable) {
        this.processEnable = processEnable;
    }

    public void showProgress(boolean show){
        if (show) {
            // One dialog is reused, so a show before the last hide opens no second one.
            if (pd == null) {
                pd = new MyProgressDialog(getActivity(), "正在加载");
            }
            pd.show();
        } else {
            pd.dismiss();
        }
    }

    public void showVolleyError(String apiInterface){
        if (processEnable) {
            // Closes the dialog only when progress display is enabled, matching showProcess.
            pd.dismiss();
        }
    }

    @Override
    public void showProcess(boolean show) {
        if (processEnable) {
            showProgress(show);
        }
    }

    @Override
    public void showVolleyError(int errorCode, String errorDesc, String apiInterface) {
        Log.d(TAG, "showError: " + errorCode);
        // Only ErrorCode.VOLLEY_ERROR closes the dialog; other network errors leave it up.
        if (errorCode == ErrorCode.VOLLEY_ERROR) {
            showVolleyError(apiInterface);
        }
    }
    @Override
    public void showServerError(String errorCode, String errorDesc) {
        Log.d(TAG, "showServerError: " + errorCode);
        if (errorCode.equals("error")) {
            Toast.makeText(getActivity(), errorDesc, Toast.LENGTH_SHORT).show();
        }else if (errorCode.equals("noAuth")) {
            // Clears the token both in the LGOIN_INFO preferences and in the TokenBean singleton.
            shared = getActivity().getSharedPreferences(SharedInfo.LGOIN_INFO, Context.MODE_PRIVATE);
            editor = shared.edit();
            editor.putString("token", "");
            editor.commit();
            TokenBean.getInstance().token = "";
        }
    }
}
