/*
 * Model contract whose single void call takes a VideoBRequest object.
 */
package com.tortaro.medicaluser.mvp.model.imodel;

import com.tortaro.medicaluser.mvp.request.VideoBRequest;

public interface IVideoBModel extends IBaseModel {
    void videoB(VideoBRequest request);
}
