/*
 * Two shared string keys, kept in one place so readers and writers match.
 */
package com.tortaro.medicaluser.config;

public class SharedInfo {
    public static final String LGOIN_INFO = "loginInfo";

    public static final String WX_PAY = "wxpay";
}
