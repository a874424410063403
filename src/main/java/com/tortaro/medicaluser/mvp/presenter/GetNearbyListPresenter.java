/*
 * Fetches nearby hospitals or pharmacies and shows them on whichever of the two views this
 * presenter was built with. The request method parses the type string into the type field, shows
 * progress on the matching view and calls the model. The response handler reads that same field to
 * pick the view and the list from response.data. A response is therefore handled according to the
 * type stored by the latest request.
 */
package com.tortaro.medicaluser.mvp.presenter;

import com.tortaro.medicaluser.config.ServerConst;
import com.tortaro.medicaluser.mvp.model.GetNearbyListModel;
import com.tortaro.medicaluser.mvp.model.imodel.IGetNearbyListModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IGetNearbyListPresenter;
import com.tortaro.medicaluser.mvp.response.GetNearbyListResponse;
import com.tortaro.medicaluser.mvp.view.IGetNearbyHospitalListView;
import com.tortaro.medicaluser.mvp.view.IGetNearbyPharmacyView;

/**
 * description：获取附近医院或药房列表
 */


public class GetNearbyListPresenter extends BasePresenter implements IGetNearbyListPresenter {
    private IGetNearbyHospitalListView getNearbyHospitalListView;
    private IGetNearbyPharmacyView getNearbyPharmacyView;
    private IGetNearbyListModel getNearbyListModel;
    /**
     * Written by each getNearbyListToServer call and read back in getNearbyListSucceed. It is 0
     * until the first request.
     */
    private int type;

    /**
     * Only the hospital view is set here and the pharmacy view stays null. This instance must
     * therefore be used with the hospital type only.
     */
    public GetNearbyListPresenter(IGetNearbyHospitalListView getNearbyHospitalListView) {
        super(getNearbyHospitalListView);
        this.getNearbyHospitalListView = getNearbyHospitalListView;
        getNearbyListModel = new GetNearbyListModel(this);
    }

    /**
     * Only the pharmacy view is set here, so requests must use the pharmacy type.
     */
    public GetNearbyListPresenter(IGetNearbyPharmacyView getNearbyPharmacyView) {
        super(getNearbyPharmacyView);
        this.getNearbyPharmacyView = getNearbyPharmacyView;
        getNearbyListModel = new GetNearbyListModel(this);
    }

    @Override
    public void getNearbyListToServer(String type, String latitude, String longitude, String addrName) {
        // A type string that is not an integer throws NumberFormatException here, before any
        // request starts.
        this.type = Integer.valueOf(type);
        if(this.type == ServerConst.GPS_TYPE_HOSPITAL){//type 3:附近药房列表; 4:附近医院列表
            getNearbyHospitalListView.showProcess(true);
        }else if(this.type == ServerConst.GPS_TYPE_PHARMACY){
            getNearbyPharmacyView.showProcess(true);
        }
        // The model receives type as the original string, not the parsed int. A type matching
        // neither constant still reaches the model but shows no progress.
        getNearbyListModel.getNearbyList(type, latitude, longitude, addrName);
    }

    @Override
    public void getNearbyListSucceed(GetNearbyListResponse response) {
        if(type == ServerConst.GPS_TYPE_HOSPITAL){//type 3:附近药房列表; 4:附近医院列表
            getNearbyHospitalListView.showProcess(false);
        }else if(type == ServerConst.GPS_TYPE_PHARMACY){
            getNearbyPharmacyView.showProcess(false);
        }
        // For any other type every branch is skipped, and the response updates no view.
        if(response.status.success){
            if(type == ServerConst.GPS_TYPE_HOSPITAL){
                getNearbyHospitalListView.showNearbyHospitalView(response.data.hospitalList);

            }else if(type == ServerConst.GPS_TYPE_PHARMACY){
                getNearbyPharmacyView.showNearbyPharmacyView(response.data.pharmacyList);
            }
        }else if(type == ServerConst.GPS_TYPE_HOSPITAL){
            getNearbyHospitalListView.showServerError(response.status.code, response.status.codeDesc);
        }else if(type == ServerConst.GPS_TYPE_PHARMACY){
            getNearbyPharmacyView.showServerError(response.status.code, response.status.codeDesc);
        }
    }

    @Override
    public void cancelRequest() {
        getNearbyListModel.cancelRequest();
    }
}
