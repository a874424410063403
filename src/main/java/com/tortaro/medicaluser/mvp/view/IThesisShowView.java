/*
 * View contract that passes a single ThesisBean object to its implementer.
 */
package com.tortaro.medicaluser.mvp.view;

import com.tortaro.medicaluser.mvp.bean.ThesisBean;

public interface IThesisShowView extends IBaseView {
    void showThesisShowView(ThesisBean thesisBean);
}
