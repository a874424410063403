/*
 * Request body for an application: four string fields, all defaulting to "", which toMap puts into
 * a new raw HashMap keyed by the field names.
 */
package com.tortaro.medicaluser.mvp.bean;

import java.util.HashMap;
import java.util.Map;

public class ApplymentApplyBean {

    public String packageId = "";

    public String aid = "";

    public String type= "";

    public String couponId = "";

    /**
     * Blank fields are still sent, as "", rather than left out.
     */
    public Map toMap() {

        Map localItemObject = new HashMap();

        localItemObject.put("packageId", packageId);
        localItemObject.put("aid", aid);
        localItemObject.put("type", type);
        localItemObject.put("couponId", couponId);

        return localItemObject;
    }

}
