package com.tortaro.medicaluser.mvp.presenter.ipresenter;

import com.tortaro.medicaluser.mvp.response.RankApplyResponse;

/**
 * Presenter contract that fetches rank applications by rank id; getRankListSize reports how many
 * entries are held.
 */
public interface IRankApplyPresenter extends IBasePresenter {

    void getRankApplyToServer(String rankId);

    void getRankApplySucceed(RankApplyResponse response);

    int getRankListSize();

}
