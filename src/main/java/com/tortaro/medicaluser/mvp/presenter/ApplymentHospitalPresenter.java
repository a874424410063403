/*
 * Loads hospitals page by page for a city and name filter, keeping every page received so far in
 * one list that the view gets after each successful response. Requests go to the model, which is
 * built with this presenter; results come back through getApplymentHospitalSucceed, and refresh
 * empties the list before asking again.
 */
package com.tortaro.medicaluser.mvp.presenter;

import com.tortaro.medicaluser.mvp.bean.HospitalBean;
import com.tortaro.medicaluser.mvp.model.ApplymentHospitalModel;
import com.tortaro.medicaluser.mvp.model.imodel.IApplymentHospitalModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IApplymentHospitalPresenter;
import com.tortaro.medicaluser.mvp.response.ApplymentHospitalResponse;
import com.tortaro.medicaluser.mvp.view.IApplymentHospitalView;

import java.util.ArrayList;

public class ApplymentHospitalPresenter extends BasePresenter implements IApplymentHospitalPresenter {

    private IApplymentHospitalView applymentHospitalView;

    private IApplymentHospitalModel applymentHospitalModel;

    /**
     * Grows by one page per successful response and is emptied only by refresh. The same list
     * object is passed to the view each time, so two pages of 10 leave it holding 20 entries.
     */
    private ArrayList<HospitalBean> hospitalList = new ArrayList<>();

    public ApplymentHospitalPresenter(IApplymentHospitalView applymentHospitalView) {
        super(applymentHospitalView);
        this.applymentHospitalView = applymentHospitalView;
        applymentHospitalModel = new ApplymentHospitalModel(this);
    }

    @Override
    public void getApplymentHospitalToServer(String cityId, String name) {
        applymentHospitalView.showProcess(true);
        applymentHospitalModel.getApplymentHospital(cityId, name);
    }

    @Override
    public void getApplymentHospitalSucceed(ApplymentHospitalResponse response) {
        applymentHospitalView.showProcess(false);
        if (response.status.success) {
            hospitalList.addAll(response.data.hospitalList);
            applymentHospitalView.showApplymentHospitalView(response.data.nextPage, hospitalList);
        } else {
            applymentHospitalView.showServerError(response.status.code, response.status.codeDesc);
        }
    }

    @Override
    public int getHospitalListSize() {
        return hospitalList.size();
    }

    @Override
    public void refresh(String cityId, String name) {
        // Cleared before the request, so a failed refresh leaves the list empty. Unlike
        // getApplymentHospitalToServer, no progress indicator is turned on here.
        hospitalList.clear();
        applymentHospitalModel.getApplymentHospital(cityId, name);
    }

    @Override
    public void cancelRequest() {
        applymentHospitalModel.cancelRequest();
    }
}
