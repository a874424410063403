/*
 * Builds a one-entry map with id, the same output shape as AlipayRequest.
 */
package com.tortaro.medicaluser.mvp.request;

import java.util.HashMap;
import java.util.Map;

public class PayRequest {
    public String id;


    public Map toMap()
    {
        Map localItemObject = new HashMap();

        localItemObject.put("id", this.id);
        return localItemObject;
    }
}
