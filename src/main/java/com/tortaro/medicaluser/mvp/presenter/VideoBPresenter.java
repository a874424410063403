/*
 * Sends a request object through its model, with a progress indicator shown from send to reply. It
 * passes the data of a successful reply to the view, or the server's error code and description
 * otherwise.
 */
package com.tortaro.medicaluser.mvp.presenter;

import com.tortaro.medicaluser.mvp.model.VideoBModel;
import com.tortaro.medicaluser.mvp.model.imodel.IVideoBModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IVideoBPresenter;
import com.tortaro.medicaluser.mvp.request.VideoBRequest;
import com.tortaro.medicaluser.mvp.response.VideoBResponse;
import com.tortaro.medicaluser.mvp.view.IVideoBView;

public class VideoBPresenter extends BasePresenter implements IVideoBPresenter {
    private IVideoBView videoBView;
    private IVideoBModel videoBModel;

    public VideoBPresenter(IVideoBView view) {
        super(view);
        videoBView = view;
        videoBModel = new VideoBModel(this);
    }

    @Override
    public void videoBToServer(VideoBRequest request) {
        // Progress is shown before the model call, and videoBSucceed hides it again before
        // branching.
        videoBView.showProcess(true);
        // The request object is passed through untouched.
        videoBModel.videoB(request);
    }

    @Override
    public void videoBSucceed(VideoBResponse response) {
        videoBView.showProcess(false);
        if(response.status.success){
            videoBView.showVidwoBView(response.data);
        }else {
            videoBView.showServerError(response.status.code, response.status.codeDesc);
        }
    }

    @Override
    public void cancelRequest() {
        videoBModel.cancelRequest();
    }
}
