/*
 * Sends the phone field under the key "mobile", not "phone", in a new map.
 */
package com.tortaro.medicaluser.mvp.request;

import java.util.HashMap;
import java.util.Map;

public class SendSmsRequest {
    public String phone;

    public Map toMap()
    {
        Map localItemObject = new HashMap();

        localItemObject.put("mobile", this.phone);
        return localItemObject;
    }
}
