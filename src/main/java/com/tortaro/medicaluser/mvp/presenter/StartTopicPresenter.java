/*
 * Loads topics page by page through its model and keeps every page received in one list. The view
 * is always handed the whole accumulated list together with the reply's nextPage value. refresh
 * empties the list before asking again, while startTopicToServer appends to what is already there,
 * and neither one shows a progress indicator.
 */
package com.tortaro.medicaluser.mvp.presenter;

import com.tortaro.medicaluser.mvp.bean.StartTopicBean;
import com.tortaro.medicaluser.mvp.model.StartTopicModel;
import com.tortaro.medicaluser.mvp.model.imodel.IStartTopicModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IStartTopicPresenter;
import com.tortaro.medicaluser.mvp.response.StartTopicResponse;
import com.tortaro.medicaluser.mvp.view.IStartTopicView;

import java.util.ArrayList;

public class StartTopicPresenter extends BasePresenter implements IStartTopicPresenter {
    private IStartTopicView startTopicView;
    private IStartTopicModel startTopicModel;
    /**
     * Shared by the reply handler, the size getter and refresh; the same list object is passed to
     * the view each time.
     */
    private ArrayList<StartTopicBean> startTopicList = new ArrayList<>();

    public StartTopicPresenter(IStartTopicView view) {
        super(view);
        startTopicView = view;
        startTopicModel = new StartTopicModel(this);
    }

    @Override
    public void startTopicToServer() {
        startTopicModel.startTopic();
    }

    @Override
    public void startTopicSucceed(StartTopicResponse response) {
        if(response.status.success){
            // For example, a first reply of 20 topics and a second of 5 give the view a list of
            // 25.
            startTopicList.addAll(response.data.list);
            startTopicView.showStartTopicView(response.data.nextPage,startTopicList);
        }else {
            startTopicView.showServerError(response.status.code, response.status.codeDesc);
        }
    }

    @Override
    public int getStartTopicListSize() {
        return startTopicList.size();
    }

    @Override
    public void refresh() {
        startTopicList.clear();
        startTopicModel.startTopic();
    }

    @Override
    public void cancelRequest() {
        startTopicModel.cancelRequest();
    }
}
