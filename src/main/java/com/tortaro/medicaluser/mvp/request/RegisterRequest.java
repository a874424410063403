/*
 * Collects account, pass, verifyCode and mobile into one new map keyed by the field names, copying
 * each value as it is, nulls included.
 */
package com.tortaro.medicaluser.mvp.request;

import java.util.HashMap;
import java.util.Map;

public class RegisterRequest {
    public String account;
    public String pass;
    public String verifyCode;
    public String mobile;

    public Map toMap()
    {
        Map localItemObject = new HashMap();

        localItemObject.put("account", this.account);
        localItemObject.put("pass", this.pass);
        localItemObject.put("verifyCode", this.verifyCode);
        localItemObject.put("mobile", this.mobile);

        return localItemObject;
    }
}
