/*
 * Model contract that uploads a list of ImageUploadBean objects in one void call.
 */
package com.tortaro.medicaluser.mvp.model.imodel;

import com.tortaro.medicaluser.mvp.bean.ImageUploadBean;

import java.util.List;

public interface IUploadModel extends IBaseModel {
    void upload(List<ImageUploadBean> beanList);
}
