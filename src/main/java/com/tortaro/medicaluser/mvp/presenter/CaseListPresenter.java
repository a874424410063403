/*
 * Loads a list of cases, appending each successful page to caseList and giving the view that
 * accumulated list along with the next-page value from the response. refresh empties caseList
 * before requesting again, and getCaseListSize reports how many entries have built up.
 */
package com.tortaro.medicaluser.mvp.presenter;

import com.tortaro.medicaluser.mvp.bean.CaseListBean;
import com.tortaro.medicaluser.mvp.model.CaseListModel;
import com.tortaro.medicaluser.mvp.model.imodel.ICaseListModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.ICaseListPresenter;
import com.tortaro.medicaluser.mvp.response.CaseListResponse;
import com.tortaro.medicaluser.mvp.view.ICaseListView;

import java.util.ArrayList;

public class CaseListPresenter extends BasePresenter implements ICaseListPresenter {

    private ICaseListView caseListView;

    private ICaseListModel caseListModel;

    /**
     * One list object is reused for every call; after pages of 15 and 8 entries it holds 23 until
     * refresh clears it.
     */
    private ArrayList<CaseListBean> caseList = new ArrayList<>();

    public CaseListPresenter(ICaseListView caseListView) {
        super(caseListView);
        this.caseListView = caseListView;
        caseListModel = new CaseListModel(this);
    }

    @Override
    public void getCaseListToServer() {
        caseListView.showProcess(true);
        caseListModel.getCaseList();
    }

    @Override
    public void getCaseListSucceed(CaseListResponse response) {
        caseListView.showProcess(false);
        if (response.status.success) {
            caseList.addAll(response.data.list);
            caseListView.showCaseListView(response.data.nextPage, caseList);
        } else {
            caseListView.showServerError(response.status.code, response.status.codeDesc);
        }
    }

    @Override
    public void refresh() {
        // Progress is not shown here, though getCaseListSucceed still hides it. Because the list
        // is cleared first, an error response leaves caseList empty.
        caseList.clear();
        caseListModel.getCaseList();
    }

    @Override
    public int getCaseListSize() {
        return caseList.size();
    }

    @Override
    public void cancelRequest() {
        caseListModel.cancelRequest();
    }
}
