/*
 * Builds a new one-entry map holding couponId under its own name; a null value is kept.
 */
package com.tortaro.medicaluser.mvp.request;

import java.util.HashMap;
import java.util.Map;

public class ReceiveCouponRequest {
    public String couponId;

    public Map toMap()
    {
        Map localItemObject = new HashMap();

        localItemObject.put("couponId", this.couponId);
        return localItemObject;
    }
}
