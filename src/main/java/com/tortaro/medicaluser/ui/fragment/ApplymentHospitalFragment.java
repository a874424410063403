/*
 * Lets the user search hospitals by name and passes a clicked hospital to the host. The search box
 * stores the typed name and reloads the paging list inherited from BaseListFragment. onBaseRefresh
 * and onLoading both send that name with an empty first argument. Each page comes back through
 * showApplymentHospitalView, which fills the list or shows the not-found view.
 */
package com.tortaro.medicaluser.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.tortaro.medicaluser.R;
import com.tortaro.medicaluser.mvp.bean.HospitalBean;
import com.tortaro.medicaluser.mvp.presenter.ApplymentHospitalPresenter;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IApplymentHospitalPresenter;
import com.tortaro.medicaluser.mvp.view.IApplymentHospitalView;
import com.tortaro.medicaluser.ui.adapter.ApplymentHospitalAdapter;
import com.tortaro.medicaluser.ui.adapter.BaseListAdapter;

import java.util.ArrayList;

/**
 * 申请医院选择右侧搜索栏fragment
 */
public class ApplymentHospitalFragment extends BaseListFragment
        implements IApplymentHospitalView{

    private static final String TAG = "ApplymentHospitalFragment";
    /**
     * The host must implement ApplymentHospitalCallback, or the cast in onAttach throws
     * ClassCastException.
     */
    public ApplymentHospitalCallback listener;
    private EditText search;
    private IApplymentHospitalPresenter hospitalPresenter;
    private String nameStr = "";
    private View view;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        listener = (ApplymentHospitalCallback) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated here and stored, because initView later finds the search box
        // through this field.
        view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_applyment_hospital,null);
        setContentView(view);
    }



    @Override
    void onCreateView() {
        hospitalPresenter = new ApplymentHospitalPresenter(this);
        initView();
    }

    private void initView() {
        LinearLayoutManager departmentLayouManager = new LinearLayoutManager(getActivity());
        departmentLayouManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        //搜索框

        search = view.findViewById(R.id.applyment_hospital_search);

        search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the send action runs a search. It stores the typed name, reloads the list
                // and toggles the keyboard. Returning false leaves the editor's own handling in
                // place.
                if(actionId == EditorInfo.IME_ACTION_SEND){
                    nameStr = search.getText().toString();
                    onBaseRefresh();
                    closeInput();
                }
                return false;
            }
        });

        //医院适配器
        ApplymentHospitalAdapter hospitalAdapter = new ApplymentHospitalAdapter();
        hospitalAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int Realposition, Object data) {
                HospitalBean hospitalBean = (HospitalBean) data;
                // The clicked hospital's id, name, url, address and level go to the host in that
                // order.
                listener.hospitalCallback(hospitalBean.id,hospitalBean.name,hospitalBean.url,hospitalBean.address,hospitalBean.level);
            }
        });
        setListAdapter(hospitalAdapter);
        setListLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    void onBaseRefresh() {
        // The first argument is always empty here, so only the typed name narrows the search.
        hospitalPresenter.refresh("",nameStr);
    }

    @Override
    void onLoading() {
        // Fetches the next page with the same empty first argument and the same name as the last
        // refresh.
        hospitalPresenter.getApplymentHospitalToServer("",nameStr);
    }

    /**
     * 关闭软键盘
     */
    private void closeInput(){
        //切换软键盘的开启与关闭状态
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT,0);
    }



    @Override
    public void showApplymentHospitalView(int nextPage, ArrayList<HospitalBean> hospitalList) {
        setRefreshing(false);
        // A null or empty page shows the not-found view and sets its text. It leaves the adapter's
        // data and the next page unchanged.
        if(hospitalList != null && hospitalList.size() > 0){
            setNextPage(nextPage);
            setNotFindViewVisibility(View.GONE);
            setRefreshLayoutVisibility(View.VISIBLE);
            setAdapterData(hospitalList);
        }else{
            setNotFindViewVisibility(View.VISIBLE);
            setNoContentEnable(false);
            setNoContentText("找不到医生哦～～");
        }
    }

    /**
     * 医院选择回调接口
     */
    public interface ApplymentHospitalCallback{
        /**
         * The host activity implements this to receive the hospital the user picked.
         */
        void hospitalCallback(String id, String name, String url, String address, String level);
    }
}
