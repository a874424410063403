package com.tortaro.medicaluser.mvp.presenter.ipresenter;

import com.tortaro.medicaluser.mvp.response.GetNearbyListResponse;

/**
 * Requests nearby entries; type, coordinates and address name are all passed as strings, so callers
 * format them before the call.
 */
public interface IGetNearbyListPresenter extends IBasePresenter {

    void getNearbyListToServer(String type, String latitude, String longitude, String addrName);

    void getNearbyListSucceed(GetNearbyListResponse response);

}
