/*
 * Loads the cities of a province and shows them. getCityListToServer turns progress on and asks
 * the model, and getCityListSucceed turns it off and shows either the data or the server error.
 */
package com.tortaro.medicaluser.mvp.presenter;

import com.tortaro.medicaluser.mvp.model.CityModel;
import com.tortaro.medicaluser.mvp.model.imodel.ICityModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.ICityPresenter;
import com.tortaro.medicaluser.mvp.response.CityResponse;
import com.tortaro.medicaluser.mvp.view.ICityView;

public class CityPresenter extends BasePresenter implements ICityPresenter{

    private ICityView cityView;

    private ICityModel cityModel;

    public CityPresenter(ICityView cityView)
    {
        super(cityView);

        this.cityView = cityView;

        cityModel = new CityModel(this);
    }

    @Override
    public void getCityListToServer(String provinceId)
    {
        cityView.showProcess(true);

        cityModel.getCityList(provinceId);
    }

    @Override
    public void getCityListSucceed(CityResponse response)
    {
        cityView.showProcess(false);

        // A success status passes response.data straight to the view; unlike the paged presenters,
        // nothing is kept here between calls.
        if(response.status.success)
            cityView.showCityView(response.data);
        else
            cityView.showServerError(response.status.code,response.status.codeDesc);
    }

    @Override
    public void cancelRequest()
    {
        cityModel.cancelRequest();
    }
}
