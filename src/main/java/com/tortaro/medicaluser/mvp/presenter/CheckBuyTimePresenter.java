/*
 * Runs a buy-time check on the server with no arguments and shows the outcome.
 * checkBuyTimeToServer shows progress and calls the model. checkBuySucceed hides progress, then
 * calls showCheckBuyTimeView on a success status, or showServerError with the server's code and
 * description otherwise.
 */
package com.tortaro.medicaluser.mvp.presenter;

import com.tortaro.medicaluser.mvp.model.CheckBuyTimeModel;
import com.tortaro.medicaluser.mvp.model.imodel.ICheckBuyTimeModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.ICheckBuyTimePresenter;
import com.tortaro.medicaluser.mvp.response.NoReturnResponse;
import com.tortaro.medicaluser.mvp.view.ICheckBuyTimeView;

public class CheckBuyTimePresenter extends BasePresenter implements ICheckBuyTimePresenter {

    private ICheckBuyTimeView checkBuyTimeView;

    private ICheckBuyTimeModel checkBuyTimeModel;

    public CheckBuyTimePresenter(ICheckBuyTimeView checkBuyTimeView) {
        super(checkBuyTimeView);
        this.checkBuyTimeView = checkBuyTimeView;
        checkBuyTimeModel = new CheckBuyTimeModel(this);
    }

    @Override
    public void checkBuyTimeToServer() {
        checkBuyTimeView.showProcess(true);
        checkBuyTimeModel.checkBuyTime();
    }

    @Override
    public void checkBuySucceed(NoReturnResponse response) {
        checkBuyTimeView.showProcess(false);
        // The response has only a status, so the success flag is the whole result of the check.
        if (response.status.success) {
            checkBuyTimeView.showCheckBuyTimeView();
        } else {
            checkBuyTimeView.showServerError(response.status.code, response.status.codeDesc);
        }
    }

    @Override
    public void cancelRequest() {
        checkBuyTimeModel.cancelRequest();
    }
}
