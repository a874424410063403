/*
 * Uploads a list of image beans to the medical record picture endpoint and reports the outcome to
 * a presenter. upload wraps the list in a PostUploadRequest and queues it on the shared queue. The
 * reply is parsed into an ImgUploadResponse. A parse failure or a network error ends in
 * volleyError with the full server URL, so the presenter hears back on either failure path. The
 * request is kept in a field so cancelRequest can stop it.
 */
package com.tortaro.medicaluser.mvp.model;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.tortaro.medicaluser.MedicalAPP;
import com.tortaro.medicaluser.config.ErrorCode;
import com.tortaro.medicaluser.config.ErrorDesc;
import com.tortaro.medicaluser.config.ServerConst;
import com.tortaro.medicaluser.mvp.bean.ImageUploadBean;
import com.tortaro.medicaluser.mvp.model.imodel.IUploadModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IUploadPresenter;
import com.tortaro.medicaluser.mvp.response.ImgUploadResponse;
import com.tortaro.medicaluser.myrequest.PostUploadRequest;
import com.tortaro.medicaluser.myrequest.SingletonRequestQueue;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadModel implements IUploadModel {
    private IUploadPresenter uploadPresenter;
    /**
     * Each upload call replaces this field, so only the latest upload can be cancelled.
     */
    private PostUploadRequest postUploadRequest;

    public UploadModel(IUploadPresenter uploadPresenter) {
        this.uploadPresenter = uploadPresenter;
    }

    @Override
    public void upload(List<ImageUploadBean> imageUploadList) {
        postUploadRequest = new PostUploadRequest(imageUploadList, ServerConst.getServerUrl("/common/api/pic/medicalRecord.do"), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                ImgUploadResponse imgUploadResponse = new ImgUploadResponse();
                try {
                    imgUploadResponse.fromJson(response);
                } catch (JSONException e) {
                    e.printStackTrace();
                    uploadPresenter.volleyError(ErrorCode.VOLLEY_ERROR,ErrorDesc.VOLLEY_ERROR_DESC,ServerConst.getServerUrl("/common/api/pic/medicalRecord.do"));
                    // Returning here keeps uploadSucceed from running with a partly filled
                    // response after the error has been reported.
                    return;
                }
                uploadPresenter.uploadSucceed(imgUploadResponse);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Unlike the path-only reports in the other models, this passes the full URL from
                // ServerConst.
                uploadPresenter.volleyError(ErrorCode.VOLLEY_ERROR,ErrorDesc.VOLLEY_ERROR_DESC,ServerConst.getServerUrl("/common/api/pic/medicalRecord.do"));
            }
        });
        SingletonRequestQueue.getInstance(MedicalAPP.getInstance()).addRequestQueue(postUploadRequest);
    }

    @Override
    public void cancelRequest() {
        // No request exists before the first upload call, and in that case this does nothing.
        if (postUploadRequest != null) {
            postUploadRequest.cancel();
        }
    }
}
