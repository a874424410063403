/*
 * Loads one article by id from the check/show endpoint and passes it to a presenter. articleShow
 * wraps the id in an ArticleShowRequest, posts its map form and returns. The reply is parsed into
 * an ArticleShowResponse and delivered through articleShowSucceed. Network errors and parse errors
 * are both reported through volleyError with the endpoint path. cancelRequest may be called before
 * any load has started.
 */
package com.tortaro.medicaluser.mvp.model;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.tortaro.medicaluser.MedicalAPP;
import com.tortaro.medicaluser.config.ErrorCode;
import com.tortaro.medicaluser.config.ErrorDesc;
import com.tortaro.medicaluser.config.ServerConst;
import com.tortaro.medicaluser.mvp.model.imodel.IArticleShowModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IArticleShowPresenter;
import com.tortaro.medicaluser.mvp.request.ArticleShowRequest;
import com.tortaro.medicaluser.mvp.response.ArticleShowResponse;
import com.tortaro.medicaluser.myrequest.MyJsonRequest;
import com.tortaro.medicaluser.myrequest.SingletonRequestQueue;

import org.json.JSONException;
import org.json.JSONObject;

public class ArticleShowModel implements IArticleShowModel {
    private IArticleShowPresenter articleShowPresenter;
    /**
     * Holds only the request from the latest articleShow call, so cancelRequest cannot reach
     * earlier ones.
     */
    private MyJsonRequest myJsonRequest;

    public ArticleShowModel(IArticleShowPresenter articleShowPresenter) {
        this.articleShowPresenter = articleShowPresenter;
    }

    @Override
    public void articleShow(String articleId) {
        ArticleShowRequest articleShowRequest = new ArticleShowRequest();
        articleShowRequest.articleId = articleId;
        myJsonRequest = new MyJsonRequest(Request.Method.POST, ServerConst.getServerUrl("/user/api/check/show.do"), articleShowRequest.toMap(), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                ArticleShowResponse articleShowResponse = new ArticleShowResponse();
                try {
                    // The success callback runs only if fromJson returns without throwing.
                    articleShowResponse.fromJson(response);
                    articleShowPresenter.articleShowSucceed(articleShowResponse);
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A bad reply is reported with the network error code and description, just
                    // like a failed call.
                    articleShowPresenter.volleyError(ErrorCode.VOLLEY_ERROR,ErrorDesc.VOLLEY_ERROR_DESC,"/user/api/check/show.do");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                articleShowPresenter.volleyError(ErrorCode.VOLLEY_ERROR,ErrorDesc.VOLLEY_ERROR_DESC,"/user/api/check/show.do");
            }
        });
        SingletonRequestQueue.getInstance(MedicalAPP.getInstance()).addRequestQueue(myJsonRequest);
    }

    @Override
    public void cancelRequest() {
        // The null check lets a screen cancel before articleShow has ever run, while the field is
        // still null.
        if (myJsonRequest != null){
            myJsonRequest.cancel();
        }
    }
}
