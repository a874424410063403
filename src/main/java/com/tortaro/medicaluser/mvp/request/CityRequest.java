/*
 * Puts provinceId into a new one-entry map; a null id is stored as a null value.
 */
package com.tortaro.medicaluser.mvp.request;

import java.util.HashMap;
import java.util.Map;

public class CityRequest {
    public String provinceId;

    public Map toMap()
    {
        Map localItemObject = new HashMap();

        localItemObject.put("provinceId", this.provinceId);
        return localItemObject;
    }
}
