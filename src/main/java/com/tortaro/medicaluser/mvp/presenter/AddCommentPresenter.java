/*
 * Wires an add-comment view to an AddCommentModel it creates itself, so each presenter owns one
 * model. A request first turns the view's progress indicator on, then hands content and topicId to
 * the model; addCommentSucceed turns it off and picks the success or error path from
 * response.status.
 */
package com.tortaro.medicaluser.mvp.presenter;

import com.tortaro.medicaluser.mvp.model.AddCommentModel;
import com.tortaro.medicaluser.mvp.model.imodel.IAddCommentModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IAddCommentPresenter;
import com.tortaro.medicaluser.mvp.response.NoReturnResponse;
import com.tortaro.medicaluser.mvp.view.IAddCommentView;

/**
 * Posts a comment on a topic and maps the server's status onto the view.
 */
public class AddCommentPresenter extends BasePresenter implements IAddCommentPresenter {

    private IAddCommentView addCommentView;
    private IAddCommentModel addCommentModel;

    public AddCommentPresenter(IAddCommentView addCommentView) {
        super(addCommentView);
        this.addCommentView = addCommentView;
        this.addCommentModel = new AddCommentModel(this);
    }

    @Override
    public void addCommentToServer(String content, String topicId) {
        addCommentView.showProcess(true);
        addCommentModel.addComment(content, topicId);
    }

    /**
     * Handles both outcomes despite its name: success shows the added-comment view, otherwise code
     * and codeDesc go to showServerError. A null response or status would throw here.
     */
    @Override
    public void addCommentSucceed(NoReturnResponse response) {
        addCommentView.showProcess(false);
        if (response.status.success)
            addCommentView.showAddCommentView();
        else
            addCommentView.showServerError(response.status.code, response.status.codeDesc);
    }

    @Override
    public void cancelRequest() {
        addCommentModel.cancelRequest();
    }

}
