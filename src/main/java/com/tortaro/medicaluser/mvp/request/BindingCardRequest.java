/*
 * Packs cardId and cardPassword into a new two-entry map whose keys match the field names; null
 * values are kept.
 */
package com.tortaro.medicaluser.mvp.request;

import java.util.HashMap;
import java.util.Map;

public class BindingCardRequest {
    public String cardId;
    public String cardPassword;

    public Map toMap()
    {
        Map localItemObject = new HashMap();

        localItemObject.put("cardId", this.cardId);
        localItemObject.put("cardPassword", this.cardPassword);
        return localItemObject;
    }
}
