package com.tortaro.medicaluser.ui.view.iview;

/**
 * Lets a tab fragment ask its host to switch to the home tab, where the appointment flow
 * starts.
 */
public interface IHomeFragmentCallback {

    /**
     * 点击hot icon 到预约流程
     */
    void homefragmentCallback();
}
