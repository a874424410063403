/*
 * Builds a new one-entry map with paperId, a key ThesisShowRequest and ThesisApplyRequest also
 * send.
 */
package com.tortaro.medicaluser.mvp.request;

import java.util.HashMap;
import java.util.Map;

public class GetThesisApplyListRequest {
    public String paperId;

    public Map toMap()
    {
        Map localItemObject = new HashMap();

        localItemObject.put("paperId", this.paperId);
        return localItemObject;
    }
}
