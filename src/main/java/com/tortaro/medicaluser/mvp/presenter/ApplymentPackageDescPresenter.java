/*
 * Sends one package-description request and shows the result, linking a view to a model that it
 * creates with this presenter as its callback target. applymentPackageDescToServer turns the
 * progress indicator on before the request. applymentPackageDescSucceed turns it off before
 * checking the status, so the indicator clears on both branches. Transport failures go through
 * volleyError, inherited from BasePresenter.
 */
package com.tortaro.medicaluser.mvp.presenter;

import com.tortaro.medicaluser.mvp.model.ApplymentPackageDescModel;
import com.tortaro.medicaluser.mvp.model.imodel.IApplymentPackageDescModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IApplymentPackageDescPresenter;
import com.tortaro.medicaluser.mvp.request.ApplymentPackageDescRequest;
import com.tortaro.medicaluser.mvp.response.ApplymentPackageDescResponse;
import com.tortaro.medicaluser.mvp.view.IApplymentPackageDescView;

public class ApplymentPackageDescPresenter extends BasePresenter implements IApplymentPackageDescPresenter
{
    private IApplymentPackageDescView applymentPackageDescView;

    private IApplymentPackageDescModel applymentPackageDescModel;

    public ApplymentPackageDescPresenter(IApplymentPackageDescView applymentPackageDescView)
    {
        super(applymentPackageDescView);

        this.applymentPackageDescView = applymentPackageDescView;

        applymentPackageDescModel = new ApplymentPackageDescModel(this);
    }

    @Override
    public void applymentPackageDescToServer(ApplymentPackageDescRequest request)
    {
        applymentPackageDescView.showProcess(true);

        applymentPackageDescModel.applymentPackageDesc(request);
    }

    @Override
    public void applymentPackageDescSucceed(ApplymentPackageDescResponse response)
    {
        applymentPackageDescView.showProcess(false);

        // A false success flag sends the server's code and description to the view instead of the
        // payload.
        if (response.status.success)
            applymentPackageDescView.showApplymentPackageDesc(response.data);
        else
            applymentPackageDescView.showServerError(response.status.code,response.status.codeDesc);
    }

    @Override
    public void cancelRequest()
    {
        applymentPackageDescModel.cancelRequest();
    }
}
