/*
 * Shared constants: button-type codes for page jumps, package ids used when choosing a
 * consultation package, two timing values, and the tab colours that MainActivity parses with
 * Color.parseColor to tint bottom-tab icons.
 */
package com.tortaro.medicaluser.config;

public class AppConfig {

    //页面跳转编辑存品
    public static final int BTN_TYPE_SUB = 1002;
    //页面跳转申请会诊
    public static final int BTN_TYPE_APPLYMENT = 1003;
    //页面跳转新建病例
    public static final int BTN_TYPE_ADD_CASE = 1004;

    //这个值为在申请会诊中的选择套餐中设置的参数，设置会诊申请套餐的参数
    public static final String PACKAGE_ID_HOSPITAL = "1";
    /**
     * Package ids are strings, not ints; a new package needs a value not already used by these
     * three.
     */
    public static final String PACKAGE_ID_RANK = "2";
    public static final String PACKAGE_ID_DOCTOR = "0";


    public static final int TIMING = 1000;

    public static final int TIME = 120;

    /**
     * 导航栏选中颜色
     */
    public static final String tabSelectColor = "#F2914A";
    /**
     * 导航栏默认颜色
     */
    public static final String tabUnSelectColor = "#999999";
}
