/*
 * Packs the ping and name strings into a new two-entry map whose keys match the field names.
 */
package com.tortaro.medicaluser.mvp.request;

import java.util.HashMap;
import java.util.Map;

public class ExitVideoRequest {
    public String ping;
    public String name;

    public Map toMap()
    {
        Map localItemObject = new HashMap();

        localItemObject.put("ping", this.ping);
        localItemObject.put("name", this.name);
        return localItemObject;
    }
}
