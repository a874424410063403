/*
 * Fetches the city list for one province by posting its id to the applyment city endpoint, then
 * passes a parsed CityResponse to the presenter. getCityList builds and queues the request and
 * remembers it, so cancelRequest can stop it before a reply arrives.
 */
package com.tortaro.medicaluser.mvp.model;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.tortaro.medicaluser.MedicalAPP;
import com.tortaro.medicaluser.config.ErrorCode;
import com.tortaro.medicaluser.config.ErrorDesc;
import com.tortaro.medicaluser.config.ServerConst;
import com.tortaro.medicaluser.mvp.model.imodel.ICityModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.ICityPresenter;
import com.tortaro.medicaluser.mvp.request.CityRequest;
import com.tortaro.medicaluser.mvp.response.CityResponse;
import com.tortaro.medicaluser.myrequest.MyJsonRequest;
import com.tortaro.medicaluser.myrequest.SingletonRequestQueue;

import org.json.JSONException;
import org.json.JSONObject;

public class CityModel implements ICityModel {

	private ICityPresenter cityPresenter;
	/**
	 * Only the request from the last getCityList call is kept; earlier ones stay in the queue and
	 * cannot be cancelled through this model.
	 */
	private MyJsonRequest myJsonRequest;

	public CityModel(ICityPresenter cityPresenter) {
		this.cityPresenter = cityPresenter;
	}

	@Override
	public void getCityList(String provinceId) {
		CityRequest cityRequest = new CityRequest();
		// provinceId travels as a POST field via CityRequest.toMap; the model does not validate
		// it.
		cityRequest.provinceId = provinceId;
		myJsonRequest = new MyJsonRequest(Request.Method.POST, 
				ServerConst.getServerUrl("/user/api/applyment/city.do"), 
				cityRequest.toMap(), 
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						try {
							CityResponse cityResponse = new CityResponse();
							// Exceptions from parsing are printed and swallowed, so
							// getCityListSucceed and volleyError are both skipped.
							cityResponse.fromJson(response);
							cityPresenter.getCityListSucceed(cityResponse);
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						// Failure details from Volley are dropped; only the fixed code, the
						// description and the endpoint path are reported.
						cityPresenter.volleyError(ErrorCode.VOLLEY_ERROR, 
								ErrorDesc.VOLLEY_ERROR_DESC,
								"/user/api/applyment/city.do");
					}
				});
		SingletonRequestQueue.getInstance(MedicalAPP.getInstance()).addRequestQueue(myJsonRequest);
	}
	
	
	@Override
	public void cancelRequest() {
		if (myJsonRequest != null) {
			myJsonRequest.cancel();
		}
	}
}
