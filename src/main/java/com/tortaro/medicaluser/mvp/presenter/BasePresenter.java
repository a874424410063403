/*
 * Shared parent of the presenters: it keeps the view passed to its constructor and forwards
 * transport errors to it through volleyError.
 */
package com.tortaro.medicaluser.mvp.presenter;

import com.tortaro.medicaluser.mvp.presenter.ipresenter.IBasePresenter;
import com.tortaro.medicaluser.mvp.view.IBaseView;

public abstract class BasePresenter implements IBasePresenter
{
    private static final String TAG = "BasePresenter";

    private IBaseView iBaseView;

    public BasePresenter(IBaseView iBaseView)
    {
        this.iBaseView = iBaseView;
    }

    @Override
    public void volleyError(int errorCode, String errorDesc, String apiInterface)
    {
        // The error code, description and interface name go to the view unchanged.
        iBaseView.showVolleyError(errorCode, errorDesc, apiInterface);
    }
}
