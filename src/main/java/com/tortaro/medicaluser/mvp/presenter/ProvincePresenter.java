/*
 * Loads the province list through its model and forwards it to the view, or sends the server's
 * error code and description when the status is not successful.
 */
package com.tortaro.medicaluser.mvp.presenter;

import com.tortaro.medicaluser.mvp.model.ProvinceModel;
import com.tortaro.medicaluser.mvp.model.imodel.IProvinceModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IProvincePresenter;
import com.tortaro.medicaluser.mvp.response.ProvinceResponse;
import com.tortaro.medicaluser.mvp.view.IProvinceView;

public class ProvincePresenter extends BasePresenter implements IProvincePresenter {

    private IProvinceModel provinceModel;
    private IProvinceView provinceView;


    public ProvincePresenter(IProvinceView view) {
        super(view);
        provinceView = view;
        provinceModel = new ProvinceModel(this);
    }

    @Override
    public void getProvinceListToServer() {
        provinceModel.getProvinceList();
    }

    @Override
    public void getProvinceListSucceed(ProvinceResponse response) {
        if(response.status.success){
            provinceView.showProvinceView(response.data);
        }else {
            provinceView.showServerError(response.status.code,response.status.codeDesc);
        }
    }

    @Override
    public void cancelRequest() {
        provinceModel.cancelRequest();
    }
}
