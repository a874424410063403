/*
 * A short toast whose view is a white-text TextView on a rounded, mostly opaque black background,
 * with sizes given in dp so they scale with screen density.
 */
package com.tortaro.medicaluser.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;
import android.widget.Toast;

import com.tortaro.medicaluser.ui.view.utils.DensityUtil;

/**
 * 自定义样式的提示
 */
public class ToastView extends Toast {

    public ToastView(Context context, String text) {
        super(context);
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(Color.WHITE);
        int padding = DensityUtil.dip2px(context, 12);
        // Vertical padding is half the horizontal padding: at 12dp and density 2.0, that gives
        // 24px left and right and 12px top and bottom.
        textView.setPadding(padding, padding / 2, padding, padding / 2);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(DensityUtil.dip2px(context, 4));
        textView.setBackground(background);
        setView(textView);
        setDuration(Toast.LENGTH_SHORT);
    }
}
