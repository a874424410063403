/*
 * Copies the consult id into a raw HashMap under the key applyconsultId; a null id is stored as a
 * null value.
 */
package com.tortaro.medicaluser.mvp.request;

import java.util.HashMap;
import java.util.Map;

public class VideoBRequest {

    public String applyconsultId;

    public Map toMap() {
        Map map = new HashMap();
        
        map.put("applyconsultId", applyconsultId);

        return map;
    }
}
