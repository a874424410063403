/*
 * Returns a tinted copy of a drawable by wrapping it with DrawableCompat and applying a
 * ColorStateList.
 */
package com.tortaro.medicaluser.ui.view.utils;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.DrawableCompat;

/**
 * 图标着色
 */
public class DrawableColorUtils {

    public static Drawable tintDrawable(Drawable drawable, ColorStateList colors) {
        // mutate gives the wrapper its own state, so the tint does not spread to other drawables
        // built from the same resource.
        final Drawable wrappedDrawable = DrawableCompat.wrap(drawable).mutate();
        DrawableCompat.setTintList(wrappedDrawable, colors);
        return wrappedDrawable;
    }
}
