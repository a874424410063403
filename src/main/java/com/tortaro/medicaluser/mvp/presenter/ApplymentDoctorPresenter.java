/*
 * Loads doctors for a department and name filter, accumulating every successful response in
 * doctorList. Each success appends the new list and shows nextPage with the whole list; refresh
 * clears it before requesting again.
 */
package com.tortaro.medicaluser.mvp.presenter;

import com.tortaro.medicaluser.mvp.bean.ApplymentDoctorBean;
import com.tortaro.medicaluser.mvp.model.ApplymentDoctorModel;
import com.tortaro.medicaluser.mvp.model.imodel.IApplymentDoctorModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IApplymentDoctorPresenter;
import com.tortaro.medicaluser.mvp.response.ApplymentDoctorResponse;
import com.tortaro.medicaluser.mvp.view.IApplymentDoctorView;

import java.util.ArrayList;

public class ApplymentDoctorPresenter extends BasePresenter implements IApplymentDoctorPresenter {

    private IApplymentDoctorView applymentDoctorView;
    private IApplymentDoctorModel applymentDoctorModel;

    /**
     * Handed to the view by reference, so later appends or a clear change what the view holds; two
     * successful pages of 10 give size 20, and refresh drops it to 0.
     */
    private ArrayList<ApplymentDoctorBean> doctorList = new ArrayList<>();

    public ApplymentDoctorPresenter(IApplymentDoctorView applymentDoctorView) {
        super(applymentDoctorView);
        this.applymentDoctorView = applymentDoctorView;
        this.applymentDoctorModel = new ApplymentDoctorModel(this);
    }

    @Override
    public void applyMentDoctorToServer(String departmentId, String name) {
        applymentDoctorView.showProcess(true);
        applymentDoctorModel.applyMentDoctor(departmentId, name);
    }

    @Override
    public void applyMentDoctorSucceed(ApplymentDoctorResponse response) {
        applymentDoctorView.showProcess(false);
        if (response.status.success) {
            // addAll does not check for duplicates, so a repeated request without refresh adds the
            // same doctors again.
            doctorList.addAll(response.data.list);
            applymentDoctorView.showApplyMentDoctorView(response.data.nextPage, doctorList);
        } else
            applymentDoctorView.showServerError(response.status.code, response.status.codeDesc);
    }

    @Override
    public int getDoctorListSize() {
        return doctorList.size();
    }

    @Override
    public void refresh(String departmentId, String name) {
        // Unlike applyMentDoctorToServer, this does not turn progress on, though the response
        // still turns it off.
        doctorList.clear();
        applymentDoctorModel.applyMentDoctor(departmentId, name);
    }

    @Override
    public void cancelRequest() {
        applymentDoctorModel.cancelRequest();
    }

}
