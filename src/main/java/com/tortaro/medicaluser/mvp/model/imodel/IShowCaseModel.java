/*
 * Model contract sending a ShowCaseRequest through a single void showCase call.
 */
package com.tortaro.medicaluser.mvp.model.imodel;

import com.tortaro.medicaluser.mvp.request.ShowCaseRequest;

public interface IShowCaseModel extends IBaseModel {
    void showCase(ShowCaseRequest request);
}
