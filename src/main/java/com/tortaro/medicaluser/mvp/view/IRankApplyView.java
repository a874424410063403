package com.tortaro.medicaluser.mvp.view;

import com.tortaro.medicaluser.mvp.bean.RankBean;

import java.util.ArrayList;

/**
 * A title string arrives with the rank list, so the implementer shows both from one call.
 */
public interface IRankApplyView extends IBaseView {
    void showRankApplyView(String title, ArrayList<RankBean> rankList);
}
