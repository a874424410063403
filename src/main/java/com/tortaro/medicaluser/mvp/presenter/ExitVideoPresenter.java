/*
 * Sends a channel string and a ping string to the model's exitVideo request and reports the
 * outcome. exitVideoToServer shows the progress indicator first. exitVideoSucceed hides the
 * indicator, then calls showExitVideoView on success, or showServerError with the status code and
 * description otherwise. Both strings are passed on in the order given, with no checks here.
 */
package com.tortaro.medicaluser.mvp.presenter;

import com.tortaro.medicaluser.mvp.model.ExitVideoModel;
import com.tortaro.medicaluser.mvp.model.imodel.IExitVideoModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IExitVideoPresenter;
import com.tortaro.medicaluser.mvp.response.NoReturnResponse;
import com.tortaro.medicaluser.mvp.view.IExitVideoView;

public class ExitVideoPresenter extends BasePresenter implements IExitVideoPresenter {
    private IExitVideoView exitVideoView;
    private IExitVideoModel exitVideoModel;

    public ExitVideoPresenter(IExitVideoView exitVideoView) {
        super(exitVideoView);
        this.exitVideoView = exitVideoView;
        this.exitVideoModel = new ExitVideoModel(this);
    }

    @Override
    public void exitVideoToServer(String channel,String ping) {
        exitVideoView.showProcess(true);
        // Argument order matters: channel goes first and ping second, matching the model's
        // exitVideo signature.
        exitVideoModel.exitVideo(channel,ping);
    }

    @Override
    public void exitVideoSucceed(NoReturnResponse response) {
        exitVideoView.showProcess(false);
        if (response.status.success){
            exitVideoView.showExitVideoView();
        }else{
            exitVideoView.showServerError(
                    response.status.code,
                    response.status.codeDesc
            );
        }
    }

    @Override
    public void cancelRequest() {
        exitVideoModel.cancelRequest();
    }
}
