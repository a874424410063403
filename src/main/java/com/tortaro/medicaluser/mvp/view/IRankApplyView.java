package com.tortaro.medicaluser.mvp.view;

import com.tortaro.medicaluser.mvp.bean.RankBean;

import java.util.ArrayList;

/**
 * The next page, as a string, arrives with the rank list, so the implementer gets both from one
 * call.
 */
public interface IRankApplyView extends IBaseView {
    void showRankApplyView(String nextPage, ArrayList<RankBean> rankList);
}
