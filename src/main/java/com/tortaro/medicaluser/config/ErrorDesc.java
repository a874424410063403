/*
 * User-facing text for a Volley request error, telling the user to tap the screen to reload.
 */
package com.tortaro.medicaluser.config;

public class ErrorDesc {
    /**
     * volley 请求错误
     */
    public static final String VOLLEY_ERROR_DESC = "点击屏幕重新加载";
}
