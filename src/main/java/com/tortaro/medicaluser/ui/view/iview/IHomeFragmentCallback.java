package com.tortaro.medicaluser.ui.view.iview;

/**
 * Lets the home fragment tell its host that a hot icon was tapped, so the host can open the
 * appointment flow.
 */
public interface IHomeFragmentCallback {

    /**
     * 点击hot icon 到预约流程
     */
    void homefragmentCallback();
}
