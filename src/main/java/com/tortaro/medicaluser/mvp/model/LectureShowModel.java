/*
 * Loads the details of one lecture by id and delivers the parsed LectureShowResponse to a
 * presenter. lectureShow puts the id into a LectureShowRequest, posts it to the lecture show
 * endpoint through the app-wide queue, and returns. The success listener parses the reply into a
 * new response object, and the error listener reports network failures with a fixed code and the
 * show path. cancelRequest targets the request from the latest lectureShow call.
 */
package com.tortaro.medicaluser.mvp.model;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.tortaro.medicaluser.MedicalAPP;
import com.tortaro.medicaluser.config.ErrorCode;
import com.tortaro.medicaluser.config.ErrorDesc;
import com.tortaro.medicaluser.config.ServerConst;
import com.tortaro.medicaluser.mvp.model.imodel.ILectureShowModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.ILectureShowPresenter;
import com.tortaro.medicaluser.mvp.request.LectureShowRequest;
import com.tortaro.medicaluser.mvp.response.LectureShowResponse;
import com.tortaro.medicaluser.myrequest.MyJsonRequest;
import com.tortaro.medicaluser.myrequest.SingletonRequestQueue;

import org.json.JSONException;
import org.json.JSONObject;

public class LectureShowModel implements ILectureShowModel {
    private ILectureShowPresenter lectureShowPresenter;
    /**
     * Replaced by every lectureShow call, so only the newest request can be cancelled.
     */
    private MyJsonRequest myJsonRequest;

    public LectureShowModel(ILectureShowPresenter lectureShowPresenter) {
        this.lectureShowPresenter = lectureShowPresenter;
    }

    @Override
    public void lectureShow(String lectureId) {
        LectureShowRequest lectureShowRequest = new LectureShowRequest();
        // The id is the only request field; its map from toMap is what MyJsonRequest receives.
        lectureShowRequest.lectureId = lectureId;
        myJsonRequest = new MyJsonRequest
                (Request.Method.POST,
                        ServerConst.getServerUrl("/user/api/lecture/show.do"),
                        lectureShowRequest.toMap(),
                        new Response.Listener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject response) {
                                // Created per reply, so separate lectureShow calls never share
                                // parsed data.
                                LectureShowResponse lectureShowResponse = new LectureShowResponse();
                                try {
                                    lectureShowResponse.fromJson(response);
                                    // lectureShowSucceed runs only when fromJson returns without
                                    // throwing.
                                    lectureShowPresenter.lectureShowSucceed(lectureShowResponse);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        },
                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                // The VolleyError is dropped; the presenter gets only the fixed
                                // constants and this endpoint path.
                                lectureShowPresenter.volleyError(ErrorCode.VOLLEY_ERROR,ErrorDesc.VOLLEY_ERROR_DESC,"/user/api/lecture/show.do");
                            }
                        });

        // The request is sent asynchronously once queued; lectureShow does not wait for the reply.
        SingletonRequestQueue.getInstance(MedicalAPP.getInstance()).addRequestQueue(myJsonRequest);

    }

    @Override
    public void cancelRequest() {
        if (myJsonRequest != null) {
            // After a cancel, Volley does not hand the reply to the listeners above, so
            // lectureShowSucceed is not called for that request.
            myJsonRequest.cancel();
        }
    }
}
