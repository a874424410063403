package com.tortaro.medicaluser.mvp.model.imodel;

/**
 * Type, coordinates and address name travel as strings, so any number formatting happens in the caller.
 */
public interface IGetNearbyListModel extends IBaseModel {
    void getNearbyList(String type, String latitude, String longitude, String addrName);
}
