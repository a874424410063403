/*
 * Reads a main card and its secondary cards from JSON, passing the "card" object to CardBean and
 * each "viceCardList" element to ViceCardBean.
 */
package com.tortaro.medicaluser.mvp.bean;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CardListBean {

    public CardBean card;

    public ArrayList<ViceCardBean> viceCardList = new ArrayList<>();

    public void fromJson(JSONObject jsonObject) throws JSONException{
        if(jsonObject==null){
            return;
        }

        // card is replaced with a new CardBean on every call, even when "card" is missing.
        CardBean cardBean = new CardBean();
        cardBean.fromJson(jsonObject.optJSONObject("card"));
        card = cardBean;

        JSONArray itemArray = jsonObject.optJSONArray("viceCardList");

        // Secondary cards are appended and never cleared, so reusing an instance makes entries
        // pile up.
        if (itemArray !=null){

            for (int i=0; i<itemArray.length(); i++){

                JSONObject itemObject = itemArray.getJSONObject(i);
                ViceCardBean viceCardBean = new ViceCardBean();
                viceCardBean.fromJson(itemObject);
                viceCardList.add(viceCardBean);
            }
        }
    }

}
