/*
 * Fetches one page of doctors for an applyment, filtered by department id and name, and passes the
 * parsed page to the presenter given at construction. The page number is not passed in. It is
 * worked out from how many doctors the presenter already holds, so the presenter's list size
 * drives paging. For a new search to start at page 1, getDoctorListSize must return 0 before the
 * call. Parse and network failures both end in volleyError.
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
import com.tortaro.medicaluser.mvp.model.imodel.IApplymentDoctorModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IApplymentDoctorPresenter;
import com.tortaro.medicaluser.mvp.request.ApplyMentDoctorRequest;
import com.tortaro.medicaluser.mvp.response.ApplymentDoctorResponse;
import com.tortaro.medicaluser.myrequest.MyJsonRequest;
import com.tortaro.medicaluser.myrequest.SingletonRequestQueue;

import org.json.JSONException;
import org.json.JSONObject;

public class ApplymentDoctorModel implements IApplymentDoctorModel {
    /**
     * Page size: it is sent as the count and also used as the divisor when deriving the next page
     * number.
     */
    private static final int COUNT = 10;

    private MyJsonRequest myJsonRequest;
    private IApplymentDoctorPresenter applyMentDoctorPresenter;

    public ApplymentDoctorModel(IApplymentDoctorPresenter applyMentDoctorPresenter) {
        this.applyMentDoctorPresenter = applyMentDoctorPresenter;
    }

    @Override
    public void applyMentDoctor(String departmentId, String name) {
        PaginationBean paginationBean = new PaginationBean();
        paginationBean.count = COUNT;
        // Next page = ceil(size / COUNT) + 1. With 0 doctors this gives 1; with 10 it gives 2;
        // with 15 it gives ceil(1.5)+1 = 3. The 1.0 forces floating division, since integer 15/10
        // would give 1 and page 2 instead.
        paginationBean.page = (int) Math.ceil(applyMentDoctorPresenter.getDoctorListSize() *1.0 / COUNT) + 1;
        ApplyMentDoctorRequest applyMentDoctorRequest = new ApplyMentDoctorRequest();
        applyMentDoctorRequest.departmentId = departmentId ;
        applyMentDoctorRequest.name = name ;
        // The pagination bean travels inside the request, so toMap must include count and page for
        // paging to reach the server.
        applyMentDoctorRequest.pagination = paginationBean;
        // The request is posted with department id, name and pagination through the shared queue.
        myJsonRequest = new MyJsonRequest(Request.Method.POST, ServerConst.getServerUrl("/user/api/applyment/doctorApply.do"), applyMentDoctorRequest.toMap(), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                ApplymentDoctorResponse applyMentDoctorResponse = new ApplymentDoctorResponse();
                try {
                    applyMentDoctorResponse.fromJson(response);
                    applyMentDoctorPresenter.applyMentDoctorSucceed(applyMentDoctorResponse);
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A reply that cannot be parsed is reported like a network error, so the list
                    // screen is always told something.
                    applyMentDoctorPresenter.volleyError(ErrorCode.VOLLEY_ERROR, ErrorDesc.VOLLEY_ERROR_DESC, "/user/api/applyment/doctorApply.do");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Every Volley failure maps to the fixed error code and description, plus this
                // endpoint's path.
                applyMentDoctorPresenter.volleyError(ErrorCode.VOLLEY_ERROR, ErrorDesc.VOLLEY_ERROR_DESC, "/user/api/applyment/doctorApply.do");
            }
        });
        SingletonRequestQueue.getInstance(MedicalAPP.getInstance()).addRequestQueue(myJsonRequest);
    }

    @Override
    public void cancelRequest() {
        // Cancels only the last page request, because each applyMentDoctor call overwrites the
        // field.
        if (myJsonRequest != null) {
            myJsonRequest.cancel();
        }
    }
}
