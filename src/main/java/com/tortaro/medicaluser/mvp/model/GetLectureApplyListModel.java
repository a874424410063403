/*
 * Fetches the applications for one lecture, identified by lectureId, and reports them to a
 * presenter. lectureApplyList copies the id into a GetLectureApplyListRequest, sends its map as a
 * POST body, and keeps the built request in myJsonRequest before queueing it. The success listener
 * parses the reply into a GetLectureApplyListResponse. Both failure paths call volleyError with
 * the same code. cancelRequest relies on the stored request, so it must run after lectureApplyList
 * to cancel anything.
 */
package com.tortaro.medicaluser.mvp.model;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.tortaro.medicaluser.MedicalAPP;
import com.tortaro.medicaluser.config.ErrorCode;
import com.tortaro.medicaluser.config.ErrorDesc;
import com.tortaro.medicaluser.config.ServerConst;
import com.tortaro.medicaluser.mvp.model.imodel.IGetLectureApplyListModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IGetLectureApplyListPresenter;
import com.tortaro.medicaluser.mvp.request.GetLectureApplyListRequest;
import com.tortaro.medicaluser.mvp.response.GetLectureApplyListResponse;
import com.tortaro.medicaluser.myrequest.MyJsonRequest;
import com.tortaro.medicaluser.myrequest.SingletonRequestQueue;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Model that loads the applications for one lecture.
 */
public class GetLectureApplyListModel implements IGetLectureApplyListModel {
    private MyJsonRequest myJsonRequest;
    /**
     * Receives both success and error. It is never replaced after construction, so one model
     * serves one presenter.
     */
    private IGetLectureApplyListPresenter getLectureApplyListPresenter;

    public GetLectureApplyListModel(IGetLectureApplyListPresenter getLectureApplyListPresenter) {
        this.getLectureApplyListPresenter = getLectureApplyListPresenter;
    }

    @Override
    public void lectureApplyList(String lectureId) {
        // The id is placed on a fresh request object each call. Its conversion by toMap below
        // fixes what is sent.
        GetLectureApplyListRequest getLectureApplyListRequest = new GetLectureApplyListRequest();
        getLectureApplyListRequest.lectureId = lectureId;
        // POST with the parameter map as the third argument. Overwriting the field here means a
        // second call before the first reply leaves the first request beyond cancelRequest's
        // reach.
        myJsonRequest = new MyJsonRequest(
                Request.Method.POST,
                ServerConst.getServerUrl("/user/api/lecture/applyList.do"),
                getLectureApplyListRequest.toMap(),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                       GetLectureApplyListResponse getLectureApplyListResponse = new GetLectureApplyListResponse();
                        try {
                            getLectureApplyListResponse.fromJson(response);
                            getLectureApplyListPresenter.getLectureApplyListSucceed(getLectureApplyListResponse);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Reported with the network-error code, so for example a reply whose
                            // shape fromJson rejects looks to the presenter like a failed
                            // connection to applyList.do.
                            getLectureApplyListPresenter.volleyError(ErrorCode.VOLLEY_ERROR, ErrorDesc.VOLLEY_ERROR_DESC, "/user/api/lecture/applyList.do");
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        getLectureApplyListPresenter.volleyError(ErrorCode.VOLLEY_ERROR, ErrorDesc.VOLLEY_ERROR_DESC, "/user/api/lecture/applyList.do");
                    }
                }
        );
        SingletonRequestQueue.getInstance(MedicalAPP.getInstance()).addRequestQueue(myJsonRequest);
    }
    @Override
    public void cancelRequest() {
        // The null check covers a cancel issued before lectureApplyList has ever been called.
        if (myJsonRequest != null) {
            myJsonRequest.cancel();
        }
    }
}
