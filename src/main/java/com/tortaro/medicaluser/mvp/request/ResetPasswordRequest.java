/*
 * Packs oldPassword and newPassword into a fresh two-entry map under matching keys, without
 * comparing or checking either value.
 */
package com.tortaro.medicaluser.mvp.request;

import java.util.HashMap;
import java.util.Map;

public class ResetPasswordRequest {
    public String oldPassword;
    public String newPassword;

    public Map toMap() {
        Map localItemObject = new HashMap();
        localItemObject.put("oldPassword", this.oldPassword);
        localItemObject.put("newPassword", this.newPassword);
        return localItemObject;
    }
}
