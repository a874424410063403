/*
 * A ProgressDialog showing the given message that a touch outside does not close; the back key
 * still cancels it, since only touch-outside is turned off.
 */
package com.tortaro.medicaluser.ui.view;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * 加载中弹出框
 */
public class MyProgressDialog extends ProgressDialog {

    public MyProgressDialog(Context context, String message) {
        super(context);
        setMessage(message);
        setCanceledOnTouchOutside(false);
    }
}
