/*
 * Builds a map with rechargeAmount as a string and rechargeType as a primitive double, boxed to
 * Double when put. An unset type is therefore sent as 0.0, never null.
 */
package com.tortaro.medicaluser.mvp.request;

import java.util.HashMap;
import java.util.Map;

public class RechargeCardRequest {
    public String rechargeAmount;
    public double rechargeType;

    public Map toMap(){
        Map localItemObject = new HashMap();
        localItemObject.put("rechargeAmount", this.rechargeAmount) ;
        localItemObject.put("rechargeType", this.rechargeType) ;
        return localItemObject;
    }
}
