/*
 * Central constants for the client: server base addresses, payment and page paths, fixed category
 * ids, type codes and message codes. getServerUrl builds a request address by appending an api
 * path to a base address, and the other members are plain values read elsewhere. Because
 * SERVER_MODE is a compile-time true, each getServerUrl call takes the production branch unless
 * the flag is changed and the app rebuilt.
 */
package com.tortaro.medicaluser.config;

public class ServerConst {

    public static final boolean SERVER_MODE = true;

    public static final String SERVER_DEVELOPMENT = "http://203.0.113.10:8081";
    public static final String SERVER_PRODUCTION = "http://203.0.113.20/bestonapi";


    /**
     * The base and api are joined by plain concatenation with no separator added. For example,
     * with no system property set, ABOUT_US yields SERVER_PRODUCTION followed directly by
     * "/jsp/aboutUs.html".
     */
    public static String getServerUrl(String api)
    {
        if (!SERVER_MODE)
        {
            return SERVER_DEVELOPMENT + api;
        }
        else
        {
            // The system property "medical.server" points the app at another server, such as this machine's stand-in.
            return System.getProperty("medical.server", SERVER_PRODUCTION) + api;
        }
    }

    public static final String WX_APP_ID = "YOUR_WX_APP_ID";

    /**
     * These are type codes. VIDEO_APPLYMENG_ID (1) is also the default type of
     * ApplymentListItemBean when its JSON has no "type".
     */
    public static final int PHONE_APPLYMENG_ID = 0;

    public static final int VIDEO_APPLYMENG_ID = 1;

    public static final String PAY_ALIPAY_PATH = "home/pay!alipay.action";

    public static final String PAY_UNIONPAY_PATH = "home/pay.action";

    public static final String CATEGORY_DOCTOR_ID = "8e9715d54de710c4014df5005a8f4b38";

    public static final String CATEGORY_RANK_ID = "8e9715d54de710c4014df5005a8f4bll";

    public static final String CATEGORY_HOSPITAL_ID = "8e9715d54de710c4014df5005a8f4b3f";

    /**
     * The value is in milliseconds, so 1500 is one and a half seconds.
     */
    public static final int DEFAULT_TIMEOUT_MS = 1500;

    public static final int COUNT = 10;

    public static final String CP_ID = "8e9715d54de710c4014df5005a8f4b3k";

    public static final String DCP_ID = "8e9715d54de710c4014df5005a8f4b3h";

    public static final int COUPON_GET_ENABLE_TRUE = 0;

    public static final int GPS_TYPE_USER = 1;

    public static final int GPS_TYPE_DOCTOR = 2;

    public static final int GPS_TYPE_PHARMACY =3;

    public static final int GPS_TYPE_HOSPITAL =4;

    /**
     * The three values are distinct, so a handler can tell the location events apart.
     */
    public static final int MSG_LOCATION_START = 0;
    public static final int MSG_LOCATION_FINISH = 1;
    public static final int MSG_LOCATION_STOP = 2;

    public static final String ABOUT_US = "/jsp/aboutUs.html";

    public static final String SERVICE_TERM = "/jsp/serviceTerm.html";

    public static final String APPLYMENT_TERM = "/jsp/applyTerm.html";

    public static final String IMG_APPLYMENG_ID ="8e9715d54de710c4014df5005a8f4b3f";
}
