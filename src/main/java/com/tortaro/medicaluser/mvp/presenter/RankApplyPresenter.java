/*
 * Requests a page of rank applications by rank id and passes each successful page, with its
 * nextPage value, to the view. It keeps a running count of the items received so far, which
 * getRankListSize reports back.
 */
package com.tortaro.medicaluser.mvp.presenter;

import com.tortaro.medicaluser.mvp.model.RankApplyModel;
import com.tortaro.medicaluser.mvp.model.imodel.IRankApplyModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IRankApplyPresenter;
import com.tortaro.medicaluser.mvp.response.RankApplyResponse;
import com.tortaro.medicaluser.mvp.view.IRankApplyView;

public class RankApplyPresenter extends BasePresenter implements IRankApplyPresenter {
    private IRankApplyView rankApplyView;
    private IRankApplyModel rankApplyModel;
    /**
     * Sum of list sizes from every successful reply; nothing in this class resets it, so it grows
     * across calls.
     */
    private int rankListSize = 0;

    public RankApplyPresenter(IRankApplyView view) {
        super(view);
        rankApplyView = view;
        rankApplyModel = new RankApplyModel(this);
    }

    @Override
    public void getRankApplyToServer(String rankId) {
        rankApplyView.showProcess(true);
        rankApplyModel.getRankApplyModel(rankId);

    }

    @Override
    public void getRankApplySucceed(RankApplyResponse response) {
        rankApplyView.showProcess(false);
        if(response.status.success){
            rankApplyView.showRankApplyView(response.data.nextPage,response.data.list);
            // For example, pages of 10 and then 4 items leave the count at 14.
            rankListSize += response.data.list.size();
        }
    }

    @Override
    public int getRankListSize() {
        return rankListSize;
    }

    @Override
    public void cancelRequest() {
        rankApplyModel.cancelRequest();
    }
}
