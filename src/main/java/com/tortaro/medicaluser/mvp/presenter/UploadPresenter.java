/*
 * Uploads a list of images through its model, showing progress in between. It gives the view the
 * pics field of a successful reply, or the error code and description of a failed one.
 */
package com.tortaro.medicaluser.mvp.presenter;

import com.tortaro.medicaluser.mvp.bean.ImageUploadBean;
import com.tortaro.medicaluser.mvp.model.UploadModel;
import com.tortaro.medicaluser.mvp.model.imodel.IUploadModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IUploadPresenter;
import com.tortaro.medicaluser.mvp.response.ImgUploadResponse;
import com.tortaro.medicaluser.mvp.view.IUploadView;

import java.util.List;

public class UploadPresenter extends BasePresenter implements IUploadPresenter {

	private IUploadView			uploadView;
	private IUploadModel		uploadModel;

	public UploadPresenter(IUploadView view) {
		super(view);
		uploadView = view;
		uploadModel = new UploadModel(this);
	}

	@Override
	public void uploadToServer(List<ImageUploadBean> imageUploadList) {
		uploadView.showProcess(true);
		// The list is passed on as is, and an empty list is not filtered out here.
		uploadModel.upload(imageUploadList);
	}

	@Override
	public void uploadSucceed(ImgUploadResponse response) {
		uploadView.showProcess(false);
		if (response.status.success) {
			// Unlike most presenters here, the payload is the reply's pics field rather than a
			// data field.
			uploadView.showUploadView(response.pics);
		} else {
			uploadView.showServerError(response.status.code, response.status.codeDesc);
		}
	}

	@Override
	public void cancelRequest() {
		uploadModel.cancelRequest();
	}

}
