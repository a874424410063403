/*
 * Applies for one lecture by id and reports the server's acknowledgement to a presenter.
 * lectureApply builds a LectureApplyRequest, posts its map to the lecture apply endpoint through
 * the singleton queue, and returns before any reply. The reply is parsed into a NoReturnResponse
 * and passed to lectureApplySucceed. Network failures arrive as volleyError with the apply path.
 * The request is stored so that cancelRequest can stop it.
 */
package com.tortaro.medicaluser.mvp.model;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.tortaro.medicaluser.MedicalAPP;
import com.tortaro.medicaluser.config.ErrorCode;
import com.tortaro.medicaluser.config.ErrorDesc;
import com.tortaro.medicaluser.config.ServerConst;
import com.tortaro.medicaluser.mvp.model.imodel.ILectureApplyModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.ILectureApplyPresenter;
import com.tortaro.medicaluser.mvp.request.LectureApplyRequest;
import com.tortaro.medicaluser.mvp.response.NoReturnResponse;
import com.tortaro.medicaluser.myrequest.MyJsonRequest;
import com.tortaro.medicaluser.myrequest.SingletonRequestQueue;

import org.json.JSONException;
import org.json.JSONObject;

public class LectureApplyModel implements ILectureApplyModel {
    private ILectureApplyPresenter lectureApplyPresenter;
    /**
     * Holds the latest request only; calling lectureApply again replaces it.
     */
    private MyJsonRequest myJsonRequest;

    public LectureApplyModel(ILectureApplyPresenter lectureApplyPresenter) {
        this.lectureApplyPresenter = lectureApplyPresenter;
    }

    @Override
    public void lectureApply(String lectureId) {
        LectureApplyRequest lectureApplyRequest = new LectureApplyRequest();
        // lectureId is the only value sent, and it is not validated here.
        lectureApplyRequest.lectureId = lectureId;
        myJsonRequest = new MyJsonRequest
                (Request.Method.POST,
                        ServerConst.getServerUrl("/user/api/lecture/apply.do"),
                        lectureApplyRequest.toMap(),
                        new Response.Listener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject response) {
                                // The same NoReturnResponse type is used by the hospital-service
                                // and insurance apply models for their replies.
                                NoReturnResponse noReturnResponse = new NoReturnResponse();
                                try {
                                    noReturnResponse.fromJson(response);
                                    // lectureApplySucceed is called only after fromJson has read
                                    // the reply without an exception.
                                    lectureApplyPresenter.lectureApplySucceed(noReturnResponse);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        },
                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                // The path must stay identical to the URL above so that error
                                // reports point at the right endpoint.
                                lectureApplyPresenter.volleyError(ErrorCode.VOLLEY_ERROR,ErrorDesc.VOLLEY_ERROR_DESC,"/user/api/lecture/apply.do");
                            }
                        });

        // Adding the request to the shared queue starts it; the method returns before either
        // listener runs.
        SingletonRequestQueue.getInstance(MedicalAPP.getInstance()).addRequestQueue(myJsonRequest);
    }

    @Override
    public void cancelRequest() {
        // The null check makes cancelRequest do nothing until lectureApply has been called at
        // least once.
        if (myJsonRequest != null) {
            myJsonRequest.cancel();
        }
    }
}
