/*
 * View contract that passes a single VideoBean object to its implementer.
 */
package com.tortaro.medicaluser.mvp.view;

import com.tortaro.medicaluser.mvp.bean.VideoBean;

public interface IVideoBView extends IBaseView {
    void showVidwoBView(VideoBean videoBean);
}
