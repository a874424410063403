/*
 * Fetches the next page of the case list, ten cases at a time. getCaseList asks the presenter how
 * many cases it already holds and turns that count into a page number. It then posts the
 * pagination map to case/list and returns. The parsed CaseListResponse goes to getCaseListSucceed,
 * and network errors go to volleyError. The page moves forward only as the presenter's count
 * grows. If the count has not changed between calls, the same page is requested again.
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
import com.tortaro.medicaluser.mvp.model.imodel.ICaseListModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.ICaseListPresenter;
import com.tortaro.medicaluser.mvp.response.CaseListResponse;
import com.tortaro.medicaluser.myrequest.MyJsonRequest;
import com.tortaro.medicaluser.myrequest.SingletonRequestQueue;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CaseListModel implements ICaseListModel {

    private ICaseListPresenter caseListPresenter;
    private MyJsonRequest myJsonRequest;

    public CaseListModel(ICaseListPresenter caseListPresenter) {
        this.caseListPresenter = caseListPresenter;
    }

    @Override
    public void getCaseList() {
        Map<String, String> map = new HashMap<>();
        PaginationBean paginationBean = new PaginationBean();
        // Page size. The page formula below also divides by 10, so both must change together.
        paginationBean.count = 10;
        // The page is one past the pages already loaded. With 0 cases, ceil(0)+1 = 1. With 10
        // cases, 1+1 = 2. With 15 cases, ceil(1.5)+1 = 3. Multiplying by 1.0 makes the division
        // floating point; integer division would floor 15/10 to 1 and ask for page 2.
        paginationBean.page = (int) Math.ceil((caseListPresenter.getCaseListSize()*1.0/10))+1;
        // Copies count and page into the map that becomes the POST parameters.
        paginationBean.toMap(map);
        myJsonRequest = new MyJsonRequest(Request.Method.POST, ServerConst.getServerUrl("/user/api/case/list.do"), map, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                CaseListResponse caseListResponse = new CaseListResponse();
                try {
                    caseListResponse.fromJson(response);
                    caseListPresenter.getCaseListSucceed(caseListResponse);
                } catch (JSONException e) {
                    // A parse failure is only logged, and the presenter receives no callback.
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                caseListPresenter.volleyError(ErrorCode.VOLLEY_ERROR,ErrorDesc.VOLLEY_ERROR_DESC,"/user/api/case/list.do");
            }
        });
        SingletonRequestQueue.getInstance(MedicalAPP.getInstance()).addRequestQueue(myJsonRequest);
    }

    @Override
    public void cancelRequest() {
        // Requires getCaseList to have run first, as myJsonRequest is assigned only there.
        myJsonRequest.cancel();
    }
}
