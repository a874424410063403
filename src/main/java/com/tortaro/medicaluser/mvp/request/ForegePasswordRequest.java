/*
 * Gathers mobile, code, password and rePwd into one new map under their field names. toMap copies
 * the values as they are, without comparing password with rePwd or checking any of them for null.
 */
package com.tortaro.medicaluser.mvp.request;

import java.util.HashMap;
import java.util.Map;

public class ForegePasswordRequest {
    public String mobile;
    public String code;
    public String password;
    public String rePwd;

    public Map toMap()
    {
        Map localItemObject = new HashMap();

        localItemObject.put("code", this.code);
        localItemObject.put("password", this.password);
        localItemObject.put("rePwd", this.rePwd);
        localItemObject.put("mobile", this.mobile);
        return localItemObject;
    }
}
