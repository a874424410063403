package com.tortaro.medicaluser.mvp.presenter.ipresenter;

import com.tortaro.medicaluser.mvp.response.RankApplyResponse;

/**
 * Presenter contract that fetches a user's rank applications; getRankListSize reports how many
 * entries are held.
 */
public interface IRankApplyPresenter extends IBasePresenter {

    void getRankApplyToServer(String userId);

    void getRankApplySucceed(RankApplyResponse response);

    int getRankListSize();

}
