package com.tortaro.medicaluser.mvp.view;

import com.tortaro.medicaluser.mvp.bean.ExaminationBean;

import java.util.ArrayList;

/**
 * Receives the notice text and the examination list together.
 */
public interface ICheckShowView extends IBaseView {
    void showCheckShowView(String notice, ArrayList<ExaminationBean> examination);
}
