package com.tortaro.medicaluser.mvp.view;

import com.tortaro.medicaluser.mvp.bean.ExaminationBean;

import java.util.ArrayList;

/**
 * Receives the owner and the examination list together.
 */
public interface ICheckShowView extends IBaseView {
    void showCheckShowView(String owner, ArrayList<ExaminationBean> examination);
}
