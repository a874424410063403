/*
 * Builds a new single-entry map with lectureId, the same shape GetLectureApplyListRequest
 * produces.
 */
package com.tortaro.medicaluser.mvp.request;

import java.util.HashMap;
import java.util.Map;

public class LectureShowRequest {
    public String lectureId;

    public Map toMap()
    {
        Map localItemObject = new HashMap();

        localItemObject.put("lectureId", this.lectureId);
        return localItemObject;
    }
}
