/*
 * Reads one community entry from JSON into eight string fields; a null object returns with nothing
 * changed.
 */
package com.tortaro.medicaluser.mvp.bean;

import org.json.JSONException;
import org.json.JSONObject;

public class CommunityBean {

    public String id ; //String 社区ID

    public String name ; //String 社区名字

    public String createTime ; //String 创建时间

    public String createUserId; // String 创建人ID

    public String communityType; //  String 社区类型

    public String isHot; //   是否是热门社区

    public String isDel; // 是否被删除

    public String remark; // String 备注


    public void fromJson(JSONObject jsonObject) throws JSONException {

        if (jsonObject ==null){
            return;
        }

        id = jsonObject.optString("id");
        name = jsonObject.optString("name");
        createTime = jsonObject.optString("createTime");
        createUserId = jsonObject.optString("createUserId");
        communityType = jsonObject.optString("communityType");
        // isHot and isDel are kept as text, so a JSON true becomes "true" and 1 becomes "1".
        // Checks must compare strings in whatever form the server sends.
        isHot = jsonObject.optString("isHot");
        isDel = jsonObject.optString("isDel");
        remark = jsonObject.optString("remark");

    }

}
