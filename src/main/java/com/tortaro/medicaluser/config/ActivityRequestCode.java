/*
 * Seven distinct int request codes, 1 through 7; because no two are equal, each returned code
 * matches exactly one request.
 */
package com.tortaro.medicaluser.config;

public class ActivityRequestCode {
    public static final int LOGIN = 1;
    public static final int SIGN_UP = 2;
    public static final int LOGIN_WITCH_PHONE = 3;
    public static final int APPLYMENT_TIME_TO_CASE = 4;
    public static final int APPLYMENT_TIME_REQUEST = 5;
    public static final int CASELIST_EDIT_CODE = 6;
    public static final int PAYMENT_SUCCEED_CODE = 7;
}
