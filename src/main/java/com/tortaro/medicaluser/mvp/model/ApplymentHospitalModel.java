/*
 * Fetches one page of hospitals for an applyment, filtered by city id and name, and hands the
 * parsed page to the presenter given at construction. The page number comes from the presenter's
 * current hospital count, so the presenter's list size drives paging. An empty list yields page 1.
 * A reply is parsed into an ApplymentHospitalResponse for getApplymentHospitalSucceed, and network
 * failures go to volleyError.
 */
package com.tortaro.medicaluser.mvp.model;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.tortaro.medicaluser.MedicalAPP;
import com.tortaro.medicaluser.config.ErrorCode;
import com.tortaro.medicaluser.config.ErrorDesc;
import com.tortaro.medicaluser.config.ServerConst;
import com.tortaro.medicaluser.mvp.bean.PaginationBean;
import com.tortaro.medicaluser.mvp.model.imodel.IApplymentHospitalModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IApplymentHospitalPresenter;
import com.tortaro.medicaluser.mvp.request.ApplymentHospitalRequest;
import com.tortaro.medicaluser.mvp.response.ApplymentHospitalResponse;
import com.tortaro.medicaluser.myrequest.MyJsonRequest;
import com.tortaro.medicaluser.myrequest.SingletonRequestQueue;

import org.json.JSONException;
import org.json.JSONObject;

public class ApplymentHospitalModel implements IApplymentHospitalModel {
    /**
     * Page size: it is sent as count and divides the held list size when computing the next page.
     */
    private static final int COUNT = 10;

    private MyJsonRequest myJsonRequest;
    private IApplymentHospitalPresenter applymentHospitalPresenter;

    public ApplymentHospitalModel(IApplymentHospitalPresenter applymentHospitalPresenter) {
        this.applymentHospitalPresenter = applymentHospitalPresenter;
    }

    @Override
    public void getApplymentHospital(String cityId, String name) {
        PaginationBean paginationBean = new PaginationBean();
        paginationBean.count = COUNT;
        // Next page = ceil(size / COUNT) + 1. With 0 hospitals this gives 1; with 20 it gives 3;
        // with 25 it gives ceil(2.5)+1 = 4. Multiplying by 1.0 keeps the division from truncating
        // before ceil.
        paginationBean.page = (int) Math.ceil(applymentHospitalPresenter.getHospitalListSize() * 1.0 / COUNT) + 1;
        ApplymentHospitalRequest applymentHospitalRequest = new ApplymentHospitalRequest();
        applymentHospitalRequest.cityId = cityId;
        applymentHospitalRequest.name = name;
        // Pagination is nested in the request, so paging depends on ApplymentHospitalRequest.toMap
        // carrying it.
        applymentHospitalRequest.pagination = paginationBean;
        myJsonRequest = new MyJsonRequest(Request.Method.POST, ServerConst.getServerUrl("/user/api/applyment/hospitalApply.do"), applymentHospitalRequest.toMap(), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                ApplymentHospitalResponse applymentHospitalResponse = new ApplymentHospitalResponse();
                try {
                    applymentHospitalResponse.fromJson(response);
                    applymentHospitalPresenter.getApplymentHospitalSucceed(applymentHospitalResponse);
                } catch (JSONException e) {
                    // Unlike a network error, a parse failure is only logged, and the presenter
                    // gets no callback.
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network failures carry the fixed code, description and the hospital endpoint's
                // path.
                applymentHospitalPresenter.volleyError(ErrorCode.VOLLEY_ERROR, ErrorDesc.VOLLEY_ERROR_DESC, "/user/api/applyment/hospitalApply.do");
            }
        });
        SingletonRequestQueue.getInstance(MedicalAPP.getInstance()).addRequestQueue(myJsonRequest);
    }

    @Override
    public void cancelRequest() {
        // Only the newest page request is cancelled, since each call replaces the stored one.
        if (myJsonRequest != null) {
            myJsonRequest.cancel();
        }
    }
}
