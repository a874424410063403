/*
 * Collects case form values and turns them into a request map through toMap; there is no parser,
 * so callers fill the public fields directly.
 */
package com.tortaro.medicaluser.mvp.bean;

import java.util.HashMap;
import java.util.Map;

public class SaveCaseBean {
    /**
     * Every field starts as an empty string, so toMap sends "" rather than null for anything not
     * set.
     */
    public String applyconsultId = "";
    public String name = "";
    public String sex = "";
    public String age = "";
    public String telNum = "";
    public String profession = "";
    public String consultAim = "";
    public String disease = "";
    public String description = "";
    public String anamnesis = "";
    public String applyTime = "";

    public String caseId = "";

    /**
     * Builds a new HashMap on each call with twelve keys equal to the field names; reassigning a
     * field later does not change a map already returned.
     */
    public Map toMap() {
        Map map = new HashMap();
        map.put("applyconsultId", applyconsultId);
        map.put("name", name);
        map.put("sex", sex);
        map.put("age", age);
        map.put("telNum", telNum);
        map.put("profession", profession);
        map.put("consultAim", consultAim);
        map.put("disease", disease);
        map.put("description", description);
        map.put("anamnesis", anamnesis);
        map.put("applyTime", applyTime);

        map.put("caseId", caseId);
        return map;
    }
}
