/*
 * Keeps a growing list of favorite videos across paged requests. A request shows progress and asks
 * the model for data. Each successful response appends its items to videoList and hands the view
 * nextPage and the whole accumulated list. refresh clears the list and starts over.
 * getFavoriteVideoListSize reports the current count.
 */
package com.tortaro.medicaluser.mvp.presenter;

import com.tortaro.medicaluser.mvp.bean.collectVideoBean;
import com.tortaro.medicaluser.mvp.model.GetFavoriteVideoListModel;
import com.tortaro.medicaluser.mvp.model.imodel.IGetFavoriteVideoListModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IGetFavoriteVideoListPresenter;
import com.tortaro.medicaluser.mvp.response.GetFavoriteVideoListResponse;
import com.tortaro.medicaluser.mvp.view.IGetFavoriteVideoListView;

import java.util.ArrayList;

public class GetFavoriteVideoListPresenter extends BasePresenter implements IGetFavoriteVideoListPresenter {

    private IGetFavoriteVideoListModel getFavoriteVideoListModel;
    private IGetFavoriteVideoListView getFavoriteVideoListView;
    /**
     * Holds every item from successful responses since construction or the last refresh. The view
     * is always given this same instance.
     */
    private ArrayList<collectVideoBean> videoList = new ArrayList<collectVideoBean>();

    public GetFavoriteVideoListPresenter(IGetFavoriteVideoListView view){
        super(view);
        this.getFavoriteVideoListView = view;
        getFavoriteVideoListModel = new GetFavoriteVideoListModel(this);
    }

    @Override
    public void getFavoriteVideoListToServer() {
        getFavoriteVideoListView.showProcess(true);
        getFavoriteVideoListModel.getFavoriteVideoList();
    }

    @Override
    public void getFavoriteVideoListSucceed(GetFavoriteVideoListResponse response) {
        getFavoriteVideoListView.showProcess(false);
        if(response.status.success){
            // Items are appended rather than replaced. For example, 8 held plus 8 new gives the
            // view 16; if the same page arrives twice, its items appear twice.
            videoList.addAll(response.data.list);
            // nextPage comes from this response, while the list passed with it holds all pages
            // gathered so far.
            getFavoriteVideoListView.showGetFavoriteVideoListView(response.data.nextPage,videoList);
        }else{
            getFavoriteVideoListView.showServerError(response.status.code,response.status.codeDesc);
        }
    }

    @Override
    public int getFavoriteVideoListSize() {
        // Counts the accumulated items. It is 0 right after construction or a refresh.
        return videoList.size();
    }

    @Override
    public void refresh() {
        // The list is cleared before the request, so the next success starts a fresh list instead
        // of adding to old items.
        videoList.clear();
        getFavoriteVideoListToServer();
    }

    @Override
    public void cancelRequest() {
        // Cancelling is handed to the model; the accumulated list is kept.
        getFavoriteVideoListModel.cancelRequest();
    }
}
