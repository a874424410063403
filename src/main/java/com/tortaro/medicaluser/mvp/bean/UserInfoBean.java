/*
 * Holds a user profile and moves it between JSON and a flat map: fromJson reads nineteen keys into
 * fields of the same names, and toMap writes those same nineteen keys back, so a parsed bean can
 * be passed on as request parameters. All values are held as strings, including numbers and
 * booleans from the JSON.
 */
package com.tortaro.medicaluser.mvp.bean;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfoBean {
    public String id;
    public String name;
    public String telephone;
    public String mobile;
    public String email;
    public String sex;
    public String birthday;
    public String province;
    public String city;
    public String area;
    public String identify;
    public String health;
    public String history;
    public String balance;
    public String inviteKey;
    public String typeName;
    public String couponNum;
    public String point;
    public String account;

    /**
     * A null object leaves every field as before. A missing key stores "", and numbers are turned
     * into text, so a balance of 12.5 becomes "12.5".
     */
    public void fromJson(JSONObject jsonObject) throws JSONException {
        if(jsonObject != null) {
            this.id = jsonObject.optString("id");
            this.name = jsonObject.optString("name");
            this.telephone = jsonObject.optString("telephone");
            this.mobile = jsonObject.optString("mobile");
            this.email = jsonObject.optString("email");
            this.sex = jsonObject.optString("sex");
            this.birthday = jsonObject.optString("birthday");
            this.province = jsonObject.optString("province");
            this.city = jsonObject.optString("city");
            this.area = jsonObject.optString("area");
            this.identify = jsonObject.optString("identify");
            this.health = jsonObject.optString("health");
            this.history = jsonObject.optString("history");
            // balance, couponNum and point are kept as text, so any arithmetic on them needs
            // parsing first.
            this.balance = jsonObject.optString("balance");
            this.inviteKey = jsonObject.optString("inviteKey");
            this.typeName = jsonObject.optString("typeName");
            this.couponNum = jsonObject.optString("couponNum");
            this.point = jsonObject.optString("point");
            this.account = jsonObject.optString("account");
        }
    }

    /**
     * Returns a new HashMap on each call. Fields never parsed are null and go in as null values,
     * which HashMap accepts; after a fromJson call every value is a string.
     */
    public Map toMap() {
        Map map = new HashMap();
        map.put("id", id);
        map.put("name", name);
        map.put("telephone", telephone);
        map.put("mobile", mobile);
        map.put("email", email);
        map.put("sex", sex);
        map.put("birthday", birthday);
        map.put("province", province);
        map.put("city", city);
        map.put("area", area);
        map.put("identify", identify);
        map.put("health", health);
        map.put("history", history);
        map.put("balance", balance);
        map.put("inviteKey", inviteKey);
        map.put("typeName", typeName);
        map.put("couponNum", couponNum);
        map.put("point", point);
        map.put("account", account);
        return map;
    }
}
