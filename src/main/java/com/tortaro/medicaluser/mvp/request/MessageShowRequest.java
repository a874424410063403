/*
 * Builds a fresh one-entry map with messageId under the same key name.
 */
package com.tortaro.medicaluser.mvp.request;

import java.util.HashMap;
import java.util.Map;

public class MessageShowRequest {
    public String messageId;

    public Map toMap()
    {
        Map localItemObject = new HashMap();

        localItemObject.put("messageId", this.messageId);
        return localItemObject;
    }
}
