/*
 * Fetches the list of applyment packages and hands it to the view in one piece.
 * getApplymentPackageListToServer shows the progress indicator and starts the model's
 * getApplymentPackageList. getApplymentPackageListSucceed hides the indicator, then passes
 * response.data to showApplymentPackageList when the status reports success, or the status code
 * and description to showServerError when it does not.
 */
package com.tortaro.medicaluser.mvp.presenter;

import com.tortaro.medicaluser.mvp.model.GetApplymentPackageModel;
import com.tortaro.medicaluser.mvp.model.imodel.IGetApplymentPackageModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IGetApplymentPackagePresenter;
import com.tortaro.medicaluser.mvp.response.ApplymentPackageResponse;
import com.tortaro.medicaluser.mvp.view.IGetApplymentPackageView;

public class GetApplymentPackagePresenter extends BasePresenter implements IGetApplymentPackagePresenter {
    private IGetApplymentPackageView getApplymentPackageView;
    private IGetApplymentPackageModel getApplymentPackageModel;

    public GetApplymentPackagePresenter(IGetApplymentPackageView getApplymentPackageView) {
        super(getApplymentPackageView);
        this.getApplymentPackageView = getApplymentPackageView;
        // The model receives this presenter, the object whose getApplymentPackageListSucceed takes
        // the reply; cancelRequest forwards to this same model.
        getApplymentPackageModel = new GetApplymentPackageModel(this);
    }


    @Override
    public void getApplymentPackageListToServer() {
        getApplymentPackageView.showProcess(true);
        getApplymentPackageModel.getApplymentPackageList();
    }

    @Override
    public void getApplymentPackageListSucceed(ApplymentPackageResponse response) {
        getApplymentPackageView.showProcess(false);
        if (response.status.success){
            getApplymentPackageView.showApplymentPackageList(response.data);
        }else{
            getApplymentPackageView.showServerError(
                    response.status.code,
                    response.status.codeDesc
            );
        }
    }

    @Override
    public void cancelRequest() {
        getApplymentPackageModel.cancelRequest();
    }
}
