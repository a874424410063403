package com.tortaro.medicaluser.mvp.model.imodel;

/**
 * Coordinates and paging travel as strings, so any number formatting happens in the caller.
 */
public interface IGetNearbyListModel extends IBaseModel {
    void getNearbyList(String longitude, String latitude, String page, String name);
}
