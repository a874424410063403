/*
 * Builds a new one-entry map with lectureId; LectureApplyRequest and LectureShowRequest produce
 * the same shape.
 */
package com.tortaro.medicaluser.mvp.request;

import java.util.HashMap;
import java.util.Map;

public class GetLectureApplyListRequest {
    public String lectureId;

    public Map toMap()
    {
        Map localItemObject = new HashMap();

        localItemObject.put("lectureId", this.lectureId);
        return localItemObject;
    }
}
