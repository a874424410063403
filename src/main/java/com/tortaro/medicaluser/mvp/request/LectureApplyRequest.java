/*
 * Wraps lectureId in a fresh one-entry map under its own name; a null value is kept.
 */
package com.tortaro.medicaluser.mvp.request;

import java.util.HashMap;
import java.util.Map;

public class LectureApplyRequest {
    public String lectureId;

    public Map toMap()
    {
        Map localItemObject = new HashMap();

        localItemObject.put("lectureId", this.lectureId);
        return localItemObject;
    }
}
