/*
 * Builds a paged list of topics by appending each page the server returns to one list that the
 * presenter owns. fansTopicToServer and refresh both trigger the model's fansTopic call. refresh
 * empties the list first, so the next reply starts it over. No progress indicator is shown for
 * these requests.
 */
package com.tortaro.medicaluser.mvp.presenter;

import com.tortaro.medicaluser.mvp.bean.FansTopicBean;
import com.tortaro.medicaluser.mvp.model.FansTopicModel;
import com.tortaro.medicaluser.mvp.model.imodel.IFansTopicModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IFansTopicPresenter;
import com.tortaro.medicaluser.mvp.response.FansTopicResponse;
import com.tortaro.medicaluser.mvp.view.IFansTopicView;

import java.util.ArrayList;

public class FansTopicPresenter extends BasePresenter implements IFansTopicPresenter {

    /**
     * The list is owned here and passed to the view by reference, so the view sees later appends
     * and clears on the same object.
     */
    private ArrayList<FansTopicBean> fansTopicList = new ArrayList<>();


    private IFansTopicView fansTopicView;
    private IFansTopicModel fansTopicModel;

    public FansTopicPresenter(IFansTopicView fansTopicView) {
        super(fansTopicView);
        this.fansTopicView = fansTopicView;
        fansTopicModel = new FansTopicModel(this);
    }

    @Override
    public void fansTopicToServer() {
        fansTopicModel.fansTopic();
    }

    @Override
    public void fansTopicSucceed(FansTopicResponse response) {
        if (response.status.success){
            fansTopicList.addAll(response.data.list);
            fansTopicView.showFansTopicView(
                    response.data.nextPage,
                    fansTopicList
            );
        }else{
            fansTopicView.showServerError(response.status.code,response.status.codeDesc);
        }
    }

    @Override
    public int getFansTopicListSize() {
        return fansTopicList.size();
    }

    @Override
    public void refresh() {
        // Clearing before the fetch means a failed refresh leaves the list empty: for example, 20
        // items become 0 and stay at 0 if the reply reports failure.
        fansTopicList.clear();
        fansTopicModel.fansTopic();
    }

    @Override
    public void cancelRequest() {
        fansTopicModel.cancelRequest();
    }
}
