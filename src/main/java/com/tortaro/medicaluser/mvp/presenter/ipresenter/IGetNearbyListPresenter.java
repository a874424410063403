package com.tortaro.medicaluser.mvp.presenter.ipresenter;

import com.tortaro.medicaluser.mvp.response.GetNearbyListResponse;

/**
 * Requests nearby entries; coordinates and paging values are all passed as strings, so callers
 * format them before the call.
 */
public interface IGetNearbyListPresenter extends IBasePresenter {

    void getNearbyListToServer(String longitude, String latitude, String page, String pageSize);

    void getNearbyListSucceed(GetNearbyListResponse response);

}
