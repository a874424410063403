/*
 * Declares the error callback and cancel call that the presenter interfaces here extend.
 */
package com.tortaro.medicaluser.mvp.presenter.ipresenter;

public interface IBasePresenter {

    void volleyError(int errorCode, String errorText, String api);

    void cancelRequest();
}
