/*
 * View contract that hands its implementer an ArrayList of ProvinceBean entries in one call.
 */
package com.tortaro.medicaluser.mvp.view;

import com.tortaro.medicaluser.mvp.bean.ProvinceBean;

import java.util.ArrayList;

public interface IProvinceView extends IBaseView {
    void showProvinceView(ArrayList<ProvinceBean> provinceList);
}
