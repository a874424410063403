/*
 * Takes the same NearbyBean list type as IGetNearbyHospitalListView, under another method name.
 */
package com.tortaro.medicaluser.mvp.view;

import com.tortaro.medicaluser.mvp.bean.NearbyBean;

import java.util.ArrayList;

public interface IGetNearbyPharmacyView extends IBaseView {
    void showNearbyPharmacyView(ArrayList<NearbyBean> nearbyList);
}
