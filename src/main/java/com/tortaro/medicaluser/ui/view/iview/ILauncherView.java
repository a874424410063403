package com.tortaro.medicaluser.ui.view.iview;

/**
 * 功能简述:启动页
 */

public interface ILauncherView {

    /**
     * 跳转到主界面
     */
    void gotoMain();
}
