/*
 * Callback signalling that the video room was left successfully; it passes no data.
 */
package com.tortaro.medicaluser.mvp.view;

public interface IExitVideoView extends IBaseView {
    /**
     * 退出房间成功
     */
    void showExitVideoView();
}
