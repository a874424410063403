/*
 * Uploads a list of ImageUploadBean items in one call; the success callback receives a single
 * ImgUploadResponse for the whole list.
 */
package com.tortaro.medicaluser.mvp.presenter.ipresenter;

import com.tortaro.medicaluser.mvp.bean.ImageUploadBean;
import com.tortaro.medicaluser.mvp.response.ImgUploadResponse;

import java.util.List;

public interface IUploadPresenter extends IBasePresenter {

    void uploadToServer(List<ImageUploadBean> images);

    void uploadSucceed(ImgUploadResponse response);

}
