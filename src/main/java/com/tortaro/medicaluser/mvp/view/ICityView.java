/*
 * Callback that receives the full list of city beans at once, without a page number.
 */
package com.tortaro.medicaluser.mvp.view;

import com.tortaro.medicaluser.mvp.bean.CityBean;

import java.util.ArrayList;

public interface ICityView extends IBaseView {
    void showCityView(ArrayList<CityBean> cityBeanArrayList);
}
