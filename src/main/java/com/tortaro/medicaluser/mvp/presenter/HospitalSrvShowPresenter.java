/*
 * Loads hospital service details for one id and shows them in a view. hospitalSrvShowToServer
 * starts the progress indicator and passes the id to the model. hospitalSrvShowSucceed stops the
 * indicator and passes either response.data or the error status to the view. cancelRequest
 * forwards to the model, which receives this presenter when it is built.
 */
package com.tortaro.medicaluser.mvp.presenter;

import com.tortaro.medicaluser.mvp.model.HospitalSrvShowModel;
import com.tortaro.medicaluser.mvp.model.imodel.IHospitalSrvShowModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IHospitalSrvShowPresenter;
import com.tortaro.medicaluser.mvp.response.HospitalSrvShowResponse;
import com.tortaro.medicaluser.mvp.view.IGetHospitalSrvView;

public class HospitalSrvShowPresenter extends BasePresenter implements IHospitalSrvShowPresenter {

    private IGetHospitalSrvView getHospitalView;
    private IHospitalSrvShowModel getHospitalModel;

    public HospitalSrvShowPresenter(IGetHospitalSrvView getHospitalView){
        super(getHospitalView);
        this.getHospitalView = getHospitalView;
        this.getHospitalModel = new HospitalSrvShowModel(this);
    }

    /**
     * The id is passed on as given, with no check for null or empty.
     */
    @Override
    public void hospitalSrvShowToServer(String securtyId) {
        getHospitalView.showProcess(true);
        getHospitalModel.hospitalSrvShow(securtyId);
    }

    /**
     * The branch depends only on status.success. Data is handed over only when it is true, and the
     * code and description are handed over when it is false.
     */
    @Override
    public void hospitalSrvShowSucceed(HospitalSrvShowResponse response) {
        getHospitalView.showProcess(false);
        if (response.status.success){
            getHospitalView.showGetHospitalSrvView(response.data);
        } else {
            getHospitalView.showServerError(response.status.code, response.status.codeDesc);
        }
    }

    @Override
    public void cancelRequest() {
        getHospitalModel.cancelRequest();
    }
}
