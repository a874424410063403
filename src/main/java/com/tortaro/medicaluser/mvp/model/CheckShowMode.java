/*
 * Posts a package id to the show-check endpoint and reports either the parsed CheckShowResponse or
 * a network failure to the presenter passed in. checkShow fills a CheckShowRequest, turns it into
 * the form map for the POST, stores the request and queues it. cancelRequest later cancels that
 * stored request.
 */
package com.tortaro.medicaluser.mvp.model;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.tortaro.medicaluser.MedicalAPP;
import com.tortaro.medicaluser.config.ErrorCode;
import com.tortaro.medicaluser.config.ErrorDesc;
import com.tortaro.medicaluser.config.ServerConst;
import com.tortaro.medicaluser.mvp.model.imodel.ICheckShowModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.ICheckShowPresenter;
import com.tortaro.medicaluser.mvp.request.CheckShowRequest;
import com.tortaro.medicaluser.mvp.response.CheckShowResponse;
import com.tortaro.medicaluser.myrequest.MyJsonRequest;
import com.tortaro.medicaluser.myrequest.SingletonRequestQueue;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckShowMode implements ICheckShowModel {
	
	private ICheckShowPresenter checkShowPresenter;
	/**
	 * Replaced on each checkShow call, so only the most recent request can be cancelled.
	 */
	private MyJsonRequest myJsonRequest;
	
	public CheckShowMode(ICheckShowPresenter checkShowPresenter) {
		this.checkShowPresenter = checkShowPresenter;
	}

	@Override
	public void checkShow(String packageId) {
		CheckShowRequest checkShowRequest = new CheckShowRequest();
		// packageId is copied into the request as given; null or empty values are not checked
		// here.
		checkShowRequest.packageId = packageId;
		myJsonRequest = new MyJsonRequest(Request.Method.POST, 
				ServerConst.getServerUrl("/user/api/check/show.do"), 
				checkShowRequest.toMap(), 
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						CheckShowResponse checkShowResponse = new CheckShowResponse();
						try {
							// A parse failure is only printed; neither checkShowSucceed nor
							// volleyError follows.
							checkShowResponse.fromJson(response);
							checkShowPresenter.checkShowSucceed(checkShowResponse);
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						// Every Volley failure maps to the one fixed code and description; the
						// path tells the presenter which call failed.
						checkShowPresenter.volleyError(ErrorCode.VOLLEY_ERROR,
								ErrorDesc.VOLLEY_ERROR_DESC, 
								"/user/api/check/show.do");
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
