/*
 * Sends a user's comment on a topic to the server and reports the outcome to the presenter given
 * at construction. addComment packs content and topicId into a request map and posts it through
 * the shared request queue. A reply is parsed into a NoReturnResponse and handed to
 * addCommentSucceed, while a network failure goes to volleyError instead. The last request built
 * is kept so that cancelRequest can stop it.
 */
package com.tortaro.medicaluser.mvp.model;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.tortaro.medicaluser.MedicalAPP;
import com.tortaro.medicaluser.config.ErrorCode;
import com.tortaro.medicaluser.config.ErrorDesc;
import com.tortaro.medicaluser.config.ServerConst;
import com.tortaro.medicaluser.mvp.model.imodel.IAddCommentModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IAddCommentPresenter;
import com.tortaro.medicaluser.mvp.request.AddCommentRequest;
import com.tortaro.medicaluser.mvp.response.NoReturnResponse;
import com.tortaro.medicaluser.myrequest.MyJsonRequest;
import com.tortaro.medicaluser.myrequest.SingletonRequestQueue;

import org.json.JSONException;
import org.json.JSONObject;

public class AddCommentModel implements IAddCommentModel{
    /**
     * Holds only the most recent request, because each addComment call overwrites it, so earlier
     * ones can no longer be cancelled here.
     */
    private MyJsonRequest myJsonRequest ;
    private IAddCommentPresenter addCommentPresenter ;

    public AddCommentModel(IAddCommentPresenter addCommentPresenter){
        this.addCommentPresenter = addCommentPresenter ;
    }

    @Override
    public void addComment(String content, String topicId) {
        AddCommentRequest addCommentRequest = new AddCommentRequest();
        addCommentRequest.content = content;
        addCommentRequest.topicId = topicId ;
        // The request map from AddCommentRequest becomes the POST parameters, and the two
        // listeners below run when the queue delivers a reply or an error.
        myJsonRequest = new MyJsonRequest(Request.Method.POST, ServerConst.getServerUrl("/user/api/add/comment.do"), addCommentRequest.toMap(), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                NoReturnResponse noReturnResponse = new NoReturnResponse();
                try {
                    noReturnResponse.fromJson(response);
                    addCommentPresenter.addCommentSucceed(noReturnResponse);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The endpoint path is passed with the fixed error code and description,
                // identifying which call failed.
                addCommentPresenter.volleyError(ErrorCode.VOLLEY_ERROR,ErrorDesc.VOLLEY_ERROR_DESC,"/user/api/add/comment.do");
            }
        });
        SingletonRequestQueue.getInstance(MedicalAPP.getInstance()).addRequestQueue(myJsonRequest);
    }

    @Override
    public void cancelRequest() {
        // Does nothing if addComment has never been called.
        if (myJsonRequest != null) {
            myJsonRequest.cancel();
        }
    }
}
