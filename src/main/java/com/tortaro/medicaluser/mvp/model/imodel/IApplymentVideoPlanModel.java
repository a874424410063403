/*
 * Declares a video plan call that takes a caller-built ApplymentVideoPlanRequest, plus
 * cancelRequest.
 */
package com.tortaro.medicaluser.mvp.model.imodel;

import com.tortaro.medicaluser.mvp.request.ApplymentVideoPlanRequest;

public interface IApplymentVideoPlanModel extends IBaseModel {
    void applymentVideoPlan(ApplymentVideoPlanRequest applymentVideoPlanRequest);
}
