/*
 * Loads one message by its id and displays it. messageShowToServer turns on the progress indicator
 * and asks the model for the message. messageShowSucceed turns the indicator off and hands the
 * view either response.data or the error status. cancelRequest forwards to the model, which is
 * built with this presenter as its argument.
 */
package com.tortaro.medicaluser.mvp.presenter;

import com.tortaro.medicaluser.mvp.model.MessageShowModel;
import com.tortaro.medicaluser.mvp.model.imodel.IMessageShowModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IMessageShowPresenter;
import com.tortaro.medicaluser.mvp.response.MessageShowResponse;
import com.tortaro.medicaluser.mvp.view.IMessageShowView;

public class MessageShowPresenter extends BasePresenter implements IMessageShowPresenter {

    private IMessageShowView messageShowView;
    private IMessageShowModel messageShowModel;

    public MessageShowPresenter(IMessageShowView messageShowView) {
        super(messageShowView);
        this.messageShowView = messageShowView;
        this.messageShowModel = new MessageShowModel(this);
    }

    @Override
    public void messageShowToServer(String messageId) {
        messageShowView.showProcess(true);
        messageShowModel.messageShow(messageId);
    }

    /**
     * Both outcomes pass through here, and the indicator is hidden before the branch.
     * response.data is read only when status.success is true.
     */
    @Override
    public void messageShowSucceed(MessageShowResponse response) {
        messageShowView.showProcess(false);
        if (response.status.success) {
            messageShowView.showMessageShowView(response.data);
        } else {
            messageShowView.showServerError(response.status.code, response.status.codeDesc);
        }
    }

    @Override
    public void cancelRequest() {
        messageShowModel.cancelRequest();
    }
}
