package com.tortaro.medicaluser.mvp.view;

/**
 * Shared error and progress callbacks that every view interface inherits.
 */
public interface IBaseView {

    /**
     * 显示RequestError的弹出信息
     * @param errCode
     * @param errDetail
     * @param api
     */
    void showVolleyError(int errCode, String errDetail, String api);

    /**
     * 显示ServerError的弹出信息
     * @param errCode
     * @param errMsg
     */
    void showServerError(String errCode, String errMsg);

    /**
     * 显示动画
     * @param isShow true显示,false关闭
     */
    void showProcess(boolean isShow);

}
