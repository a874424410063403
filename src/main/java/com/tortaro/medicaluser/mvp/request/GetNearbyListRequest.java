/*
 * Packs type, latitude, longitude and addrName into a new map as strings, so the coordinates
 * travel as text exactly as the caller formatted them. Null fields stay as null values.
 */
package com.tortaro.medicaluser.mvp.request;

import java.util.HashMap;
import java.util.Map;

public class GetNearbyListRequest {
    public String type;
    public String latitude;
    public String longitude;
    public String addrName;

    public Map toMap()
    {
        Map localItemObject = new HashMap();

        localItemObject.put("type", this.type);
        localItemObject.put("latitude", this.latitude);
        localItemObject.put("longitude", this.longitude);
        localItemObject.put("addrName", this.addrName);
        return localItemObject;
    }
}
