/*
 * Reads a membership card from JSON: text fields, two balances as doubles, and a nested photo
 * object built by PhotoBean.
 */
package com.tortaro.medicaluser.mvp.bean;

import org.json.JSONException;
import org.json.JSONObject;

public class CardBean {
    public String cardId; // 会员卡ID

    // 用于签字的id
    public String sign;

    public String cardLevel; // 卡等级
 
     public String cardNumber; // 卡号

    public String serviceExplan; // 会员卡服务说明简述

    public String servicePlan; // 会员卡服务说明详情

    public String cardLevelPlan; // 卡等级说明
    
     public String  cardValidity; // 会员卡有效期

    public double cardBalance; // 卡余额

    public double defaultBalance; // 卡额度线
    
        public PhotoBean cardPhoto;  // 卡照片

    public void fromJson(JSONObject jsonObject) throws JSONException{


        if(jsonObject==null){
            return;
        }
        cardId = jsonObject.optString("cardId");
        sign =jsonObject.optString("sign");
        cardLevel = jsonObject.optString("cardLevel");
        cardNumber = jsonObject.optString("cardNumber");
        serviceExplan = jsonObject.optString("serviceExplan");
        servicePlan = jsonObject.optString("servicePlan");
        cardLevelPlan = jsonObject.optString("cardLevelPlan");
        cardValidity = jsonObject.optString("cardValidity");

        // optDouble yields NaN when the key is missing or not numeric, so a card with no
        // "cardBalance" has NaN, not 0. NaN compares false with every number.
        cardBalance = jsonObject.optDouble("cardBalance");
        defaultBalance = jsonObject.optDouble("defaultBalance");

        // A fresh PhotoBean is assigned even when "cardPhoto" is absent; its fromJson then
        // receives null from optJSONObject.
        PhotoBean photoBean = new PhotoBean();
        photoBean.fromJson(jsonObject.optJSONObject("cardPhoto"));

        cardPhoto = photoBean;

    }

}
