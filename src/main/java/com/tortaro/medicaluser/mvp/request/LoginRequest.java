/*
 * Packs the login credentials into a new map, sending userName under the lower-case key "username"
 * and password unchanged.
 */
package com.tortaro.medicaluser.mvp.request;

import java.util.HashMap;
import java.util.Map;

public class LoginRequest
{
    public String userName;
    public String password;

    public LoginRequest() {}

    public Map toMap()
    {
        Map localItemObject = new HashMap();

        localItemObject.put("username", this.userName);
        localItemObject.put("password", this.password);

        return localItemObject;
    }
}
