/*
 * Builds a new two-entry map of mobile and verifyCode keyed by the field names; null fields are
 * kept as null values.
 */
package com.tortaro.medicaluser.mvp.request;

import java.util.HashMap;
import java.util.Map;

public class MessageLoginRequest {
    public String mobile;
    public String verifyCode;


    public Map toMap()
    {
        Map localItemObject = new HashMap();

        localItemObject.put("mobile", this.mobile);
        localItemObject.put("verifyCode", this.verifyCode);


        return localItemObject;
    }
}
