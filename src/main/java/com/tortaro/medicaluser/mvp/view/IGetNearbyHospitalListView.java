/*
 * View contract that hands its implementer an ArrayList of NearbyBean entries in one call.
 */
package com.tortaro.medicaluser.mvp.view;

import com.tortaro.medicaluser.mvp.bean.NearbyBean;

import java.util.ArrayList;

public interface IGetNearbyHospitalListView extends IBaseView {
    void showNearbyHospitalView(ArrayList<NearbyBean> nearbyList);
}
