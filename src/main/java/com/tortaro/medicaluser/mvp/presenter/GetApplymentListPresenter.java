/*
 * Loads a paged list of applyment items, appending each page to a list the presenter keeps.
 * getApplymentListToServer shows the progress indicator and asks the model to fetch. refresh
 * clears the list and asks again without showing the indicator, though the reply handler hides it
 * either way. The view receives the accumulated list together with the server's nextPage value.
 */
package com.tortaro.medicaluser.mvp.presenter;

import com.tortaro.medicaluser.mvp.bean.ApplymentListItemBean;
import com.tortaro.medicaluser.mvp.model.GetApplymentListModel;
import com.tortaro.medicaluser.mvp.model.imodel.IGetApplymentListModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IGetApplymentListPresenter;
import com.tortaro.medicaluser.mvp.response.GetApplymentListResponse;
import com.tortaro.medicaluser.mvp.view.IGetApplymentListView;

import java.util.ArrayList;

public class GetApplymentListPresenter extends BasePresenter implements IGetApplymentListPresenter {
    private ArrayList<ApplymentListItemBean> applymentList = new ArrayList<>();
    private IGetApplymentListView getApplymentListView;
    private IGetApplymentListModel getApplymentListModel;

    public GetApplymentListPresenter(IGetApplymentListView getApplymentListView) {
        super(getApplymentListView);
        this.getApplymentListView = getApplymentListView;
        this.getApplymentListModel = new GetApplymentListModel(this);
    }

    @Override
    public void getApplymentListToServer(){
        getApplymentListView.showProcess(true);
        getApplymentListModel.getApplymentList();
    }

    @Override
    public void getApplymentListSucceed(GetApplymentListResponse response) {
        getApplymentListView.showProcess(false);
        if (response.status.success){
            // Unlike the other reply handlers here, the list and nextPage are read straight from
            // the response rather than from a data field. A page of 10 after an earlier page of 10
            // leaves 20 items.
            applymentList.addAll(response.list);
            getApplymentListView.showGetApplymentListView(
                    response.nextPage,
                    applymentList
            );
        }else{
            getApplymentListView.showServerError(
                    response.status.code,
                    response.status.codeDesc
            );
        }
    }

    @Override
    public int getApplyListSize() {
        return applymentList.size();
    }

    @Override
    public void refresh() {
        applymentList.clear();
        getApplymentListModel.getApplymentList();
    }

    @Override
    public void cancelRequest() {
        getApplymentListModel.cancelRequest();
    }
}
