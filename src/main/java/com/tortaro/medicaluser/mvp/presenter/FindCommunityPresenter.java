/*
 * Collects communities page by page into one list kept by the presenter and shows the running
 * total. findCommunityToServer asks the model for more. refresh clears the list before asking, so
 * the next successful reply becomes the first page. Neither path shows a progress indicator.
 */
package com.tortaro.medicaluser.mvp.presenter;

import com.tortaro.medicaluser.mvp.bean.CommunityBean;
import com.tortaro.medicaluser.mvp.model.FindCommunityModel;
import com.tortaro.medicaluser.mvp.model.imodel.IFindCommunityModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IFindCommunityPresenter;
import com.tortaro.medicaluser.mvp.response.FindCommunityResponse;
import com.tortaro.medicaluser.mvp.view.IFindCommunityView;

import java.util.ArrayList;

public class FindCommunityPresenter extends BasePresenter implements IFindCommunityPresenter {
    private ArrayList<CommunityBean> communityList = new ArrayList<>();
    private IFindCommunityView findCommunityView;
    private IFindCommunityModel findCommunityModel;

    public FindCommunityPresenter(IFindCommunityView findCommunityView) {
        super(findCommunityView);
        this.findCommunityView = findCommunityView;
        findCommunityModel = new FindCommunityModel(this);
    }

    @Override
    public void findCommunityToServer() {
        findCommunityModel.findCommunity();
    }

    @Override
    public void findCommunitySucceed(FindCommunityResponse response) {
        if (response.status.success){
            // Each successful page is appended, not replaced: two pages of 10 give 20 entries, and
            // a page delivered twice is added twice.
            communityList.addAll(response.data.list);
            findCommunityView.showFindCommunityView(
                    response.data.nextPage,
                    communityList
            );
        }else{
            findCommunityView.showServerError(
                    response.status.code,
                    response.status.codeDesc
            );
        }
    }

    /**
     * Lets callers see how many entries are already loaded, for example 20 after two pages of 10,
     * or 0 right after refresh.
     */
    @Override
    public int getCommunityListSize() {
        return communityList.size();
    }

    @Override
    public void refresh() {
        communityList.clear();
        findCommunityModel.findCommunity();
    }

    @Override
    public void cancelRequest() {
        findCommunityModel.cancelRequest();
    }

}
