/*
 * Keeps a growing list of system messages for a view. Each successful response adds its items to
 * messageList and hands the whole list, with nextPage, to the view. refresh empties the list and
 * requests again, and getListSize reports how many items are held.
 */
package com.tortaro.medicaluser.mvp.presenter;

import com.tortaro.medicaluser.mvp.bean.TypeMessageBean;
import com.tortaro.medicaluser.mvp.model.GetTypeMessageModel;
import com.tortaro.medicaluser.mvp.model.imodel.IGetTypeMessageModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IGetTypeMessagePresenter;
import com.tortaro.medicaluser.mvp.response.GetTypeMessageResponse;
import com.tortaro.medicaluser.mvp.view.IGetTypeMessageView;

import java.util.ArrayList;

/**
 * description：获取不同类型的信息列表presenter
 */

public class GetTypeMessagePresenter extends BasePresenter implements IGetTypeMessagePresenter {
    private IGetTypeMessageView getTypeMessageView;
    private IGetTypeMessageModel getTypeMessageModel;
    /**
     * This list is never replaced, so the view receives the same object every time. For example,
     * two successes of 10 items each leave 20 here.
     */
    private ArrayList<TypeMessageBean> messageList = new ArrayList<>();

    public GetTypeMessagePresenter(IGetTypeMessageView getTypeMessageView) {
        super(getTypeMessageView);
        this.getTypeMessageView = getTypeMessageView;
        getTypeMessageModel = new GetTypeMessageModel(this);
    }

    @Override
    public void getSysMessageToServer() {
        getTypeMessageView.showProcess(true);
        getTypeMessageModel.getSysMessage();
    }

    @Override
    public void getSysMessageSucceed(GetTypeMessageResponse response) {
        getTypeMessageView.showProcess(false);
        if(response.status.success){
            // A null data.list would make addAll throw a NullPointerException.
            messageList.addAll(response.data.list);
            getTypeMessageView.showGetTypeMessageView(response.data.nextPage, messageList);
        }else{
            getTypeMessageView.showServerError(response.status.code, response.status.codeDesc);
        }
    }

    @Override
    public void refresh() {
        // Clearing first makes the next success start from an empty list. No progress is shown
        // here, though the response still calls showProcess(false).
        messageList.clear();
        getTypeMessageModel.getSysMessage();
    }

    @Override
    public int getListSize() {
        // Counts the items added since construction or the last refresh.
        return messageList.size();
    }

    @Override
    public void cancelRequest() {
        getTypeMessageModel.cancelRequest();
    }
}
