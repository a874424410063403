/*
 * Numeric code for a failed Volley network request.
 */
package com.tortaro.medicaluser.config;

public class ErrorCode {
    /**
     * volley 请求错误
     */
    public static final int VOLLEY_ERROR = 10001;
}
