/*
 * Runs one applyment-rank request for a view. getApplymentRankToServer turns the view's progress
 * indicator on and hands off to the model. getApplymentRankSucceed turns the indicator off and
 * then routes the result either to the view's display method or to its server-error method. The
 * view and the model are fixed at construction. The model is given this presenter so it can report
 * back.
 */
package com.tortaro.medicaluser.mvp.presenter;

import com.tortaro.medicaluser.mvp.model.GetApplymentRankModel;
import com.tortaro.medicaluser.mvp.model.imodel.IGetApplymentRankModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IGetApplymentRankPresenter;
import com.tortaro.medicaluser.mvp.response.ApplymentRankResponse;
import com.tortaro.medicaluser.mvp.view.IGetApplymentRankView;

public class GetApplymentRankPresenter extends BasePresenter implements IGetApplymentRankPresenter{


    private IGetApplymentRankModel getApplymentRankModel;
    private IGetApplymentRankView getApplymentRankView;

    public GetApplymentRankPresenter(IGetApplymentRankView view){
        super(view);
        this.getApplymentRankView = view;
        // The model is built last, after the view field is set, so a result reported back already
        // finds a view to update.
        getApplymentRankModel = new GetApplymentRankModel(this);
    }

    @Override
    public void getApplymentRankToServer() {
        // Progress is shown before the model call starts, so the indicator is already visible when
        // the request begins.
        getApplymentRankView.showProcess(true);
        getApplymentRankModel.getApplymentRank();
    }

    @Override
    public void getApplymentRankSucceed(ApplymentRankResponse response) {
        // Progress is hidden before the status check, so the indicator clears on success and on a
        // server-reported failure alike.
        getApplymentRankView.showProcess(false);
        if(response.status.success){
            getApplymentRankView.showGetApplymentRankView(response.data);
        }else{
            // On failure the view gets the server's code and its description exactly as they
            // arrived.
            getApplymentRankView.showServerError(response.status.code,response.status.codeDesc);
        }
    }

    @Override
    public void cancelRequest() {
        getApplymentRankModel.cancelRequest();
    }
}
