/*
 * Loads the lecture list with a parameterless GET and reports it to a presenter. getLectureList
 * creates the request, keeps it in myJsonRequest and queues it through the application-wide queue
 * lookup. The response listener fills a LectureListResponse from the JSON and forwards it. Network
 * and parse failures both end in volleyError. cancelRequest reaches only the request held in the
 * field, which is the latest one built.
 */
package com.tortaro.medicaluser.mvp.model;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.tortaro.medicaluser.MedicalAPP;
import com.tortaro.medicaluser.config.ErrorCode;
import com.tortaro.medicaluser.config.ErrorDesc;
import com.tortaro.medicaluser.config.ServerConst;
import com.tortaro.medicaluser.mvp.model.imodel.IGetLectureListModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IGetLectureListPresenter;
import com.tortaro.medicaluser.mvp.response.LectureListResponse;
import com.tortaro.medicaluser.myrequest.MyJsonRequest;
import com.tortaro.medicaluser.myrequest.SingletonRequestQueue;

import org.json.JSONException;
import org.json.JSONObject;

public class GetLectureListModel implements IGetLectureListModel {
    private MyJsonRequest myJsonRequest;
    private IGetLectureListPresenter getLectureListPresenter;

    public GetLectureListModel(IGetLectureListPresenter getLectureListPresenter) {
        this.getLectureListPresenter = getLectureListPresenter;
    }
    @Override
    public void getLectureList() {
        // No parameters are needed, so the body argument is null. The field is overwritten on each
        // call, dropping the reference to any earlier request.
        myJsonRequest = new MyJsonRequest(Request.Method.GET,
                ServerConst.getServerUrl("/user/api/lecture/list.do"),
                null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        LectureListResponse lectureListResponse = new LectureListResponse();
                        try {
                            // fromJson must complete before getLectureListSucceed runs, so the
                            // presenter never sees a half-filled LectureListResponse.
                            lectureListResponse.fromJson(response);
                            getLectureListPresenter.getLectureListSucceed(lectureListResponse);

                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Uses the shared network-error code; the endpoint path is the only
                            // thing that separates this failure from others.
                            getLectureListPresenter.volleyError(ErrorCode.VOLLEY_ERROR, ErrorDesc.VOLLEY_ERROR_DESC, "/user/api/lecture/list.do");
                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        getLectureListPresenter.volleyError(ErrorCode.VOLLEY_ERROR, ErrorDesc.VOLLEY_ERROR_DESC, "/user/api/lecture/list.do");
                    }
                }
        );
        // Nothing is sent before this step; the request was only built above.
        SingletonRequestQueue.getInstance(MedicalAPP.getInstance()).addRequestQueue(myJsonRequest);
    }

    @Override
    public void cancelRequest() {
        if (myJsonRequest != null) {
            myJsonRequest.cancel();
        }
    }
}
