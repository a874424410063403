/*
 * Builds a new map with the single entry cardId, the same output GetCardRequest gives.
 */
package com.tortaro.medicaluser.mvp.request;

import java.util.HashMap;
import java.util.Map;

public class BuyCardRequest {
    public String cardId;

    public Map toMap() {
        Map localItemObject = new HashMap();
        localItemObject.put("cardId", this.cardId);
        return localItemObject;
    }
}
