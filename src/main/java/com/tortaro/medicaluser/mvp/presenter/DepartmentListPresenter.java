/*
 * Loads the department list and passes it to the view. getDepartmentListToServer takes no
 * arguments, shows the progress indicator and starts the model's fetch. getDepartmentListSucceed
 * hides the indicator, then gives response.data to the view when the status reports success, or
 * the status code and description otherwise. Nothing from the reply is stored in the presenter.
 */
package com.tortaro.medicaluser.mvp.presenter;

import com.tortaro.medicaluser.mvp.model.DepartmentListModel;
import com.tortaro.medicaluser.mvp.model.imodel.IDepartmentListModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IDepartmentListPresenter;
import com.tortaro.medicaluser.mvp.response.DepartmentListResponse;
import com.tortaro.medicaluser.mvp.view.IDepartmentListView;

public class DepartmentListPresenter extends BasePresenter implements IDepartmentListPresenter {
    private IDepartmentListView departmentListView;
    private IDepartmentListModel departmentListModel;

    public DepartmentListPresenter(IDepartmentListView departmentListView) {
        super(departmentListView);
        this.departmentListView = departmentListView;
        this.departmentListModel = new DepartmentListModel(this);
    }

    @Override
    public void getDepartmentListToServer(){
        departmentListView.showProcess(true);
        departmentListModel.getDepartmentList();
    }

    @Override
    public void getDepartmentListSucceed(DepartmentListResponse response) {
        departmentListView.showProcess(false);
        // A successful reply passes response.data as is, so a null or empty list reaches the view
        // unchanged.
        if (response.status.success){
            departmentListView.showDepartmentListView(response.data);
        }else{
            departmentListView.showServerError(
                    response.status.code,
                    response.status.codeDesc
            );
        }
    }

    @Override
    public void cancelRequest() {
        departmentListModel.cancelRequest();
    }
}
