/*
 * Lists doctors that the user can filter by department and by a name typed in the search box, and
 * passes a clicked doctor to the host. Two filter fields, department id and name, feed every
 * doctor request. The department click, the search action, onBaseRefresh and onLoading all read
 * them. The departments load once into a horizontal strip. Doctor pages are shown through the
 * paging list set up in BaseListFragment, or a not-found view when a page is empty.
 */
package com.tortaro.medicaluser.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.tortaro.medicaluser.R;
import com.tortaro.medicaluser.mvp.bean.ApplymentDoctorBean;
import com.tortaro.medicaluser.mvp.bean.DepartmentListItemBean;
import com.tortaro.medicaluser.mvp.presenter.ApplymentDoctorPresenter;
import com.tortaro.medicaluser.mvp.presenter.DepartmentListPresenter;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IApplymentDoctorPresenter;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IDepartmentListPresenter;
import com.tortaro.medicaluser.mvp.view.IApplymentDoctorView;
import com.tortaro.medicaluser.mvp.view.IDepartmentListView;
import com.tortaro.medicaluser.ui.adapter.ApplymentDoctorAdapter;
import com.tortaro.medicaluser.ui.adapter.BaseListAdapter;
import com.tortaro.medicaluser.ui.adapter.DepartmentAdapter;

import java.util.ArrayList;

/**
 * 医生申请医生列表选择fragment
 */
public class ApplymentDoctorFragment extends BaseListFragment
                            implements IApplymentDoctorView,IDepartmentListView, View.OnClickListener{

    private static final String TAG = "ApplymentDoctorFragment";
    private ApplymentDoctorCallback listener;
    private RecyclerView departmentList;
    private EditText search;
    private IApplymentDoctorPresenter doctorPresenter;
    private IDepartmentListPresenter departmentListPresenter;
    private DepartmentAdapter departmentAdapter;
    /**
     * Empty values mean no name filter and no department filter.
     */
    private String nameStr = "";
    private String departmentIdStr = "";
    private View view;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement ApplymentDoctorCallback, or this cast throws ClassCastException.
        listener = (ApplymentDoctorCallback) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated here and stored, because initView later finds its widgets through
        // this field.
        view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_applyment_doctor,null);
        setContentView(view);
    }

    @Override
    void onCreateView() {
        doctorPresenter = new ApplymentDoctorPresenter(this);
        departmentListPresenter = new DepartmentListPresenter(this);
        // The department request goes out before initView creates the adapter that
        // showDepartmentListView fills.
        departmentListPresenter.getDepartmentListToServer();
        initView();
    }



    private void initView() {
        departmentList = view.findViewById(R.id.department_list);//科室列表
        departmentAdapter = new DepartmentAdapter(getActivity());
        LinearLayoutManager departmentLayouManager = new LinearLayoutManager(getActivity());
        // Departments scroll sideways as a strip, not as a vertical list.
        departmentLayouManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        departmentList.setLayoutManager(departmentLayouManager);
        departmentList.setAdapter(departmentAdapter);
        //搜索框
        search = view.findViewById(R.id.applyment_doctor_search);

        search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the send action runs a search. It stores the typed name, reloads the list
                // and toggles the keyboard. Returning false leaves the editor's own handling of
                // the action in place.
                if(actionId == EditorInfo.IME_ACTION_SEND){
                    nameStr = search.getText().toString();
                    onBaseRefresh();
                    closeInput();
                }
                return false;
            }
        });
        departmentAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int Realposition, Object data) {
                // Position 0 clears the department filter. Any other row filters by that
                // department's id. Both cases keep the current name filter.
                if(Realposition != 0) {
                    departmentIdStr = ((DepartmentListItemBean) data).id;
                    departmentAdapter.setSelectItem(Realposition);
                    doctorPresenter.refresh(departmentIdStr, nameStr);
                }else{
                    departmentIdStr = "";
                    departmentAdapter.setSelectItem(Realposition);
                    doctorPresenter.refresh(departmentIdStr,nameStr);
                }
            }
        });

        //医生适配器
        ApplymentDoctorAdapter doctorAdapter = new ApplymentDoctorAdapter();
        doctorAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int Realposition, Object data) {
                ApplymentDoctorBean doctorBean = (ApplymentDoctorBean)data;
                // The clicked doctor's id, name, url, department and hospital go to the host in
                // that order.
                listener.doctorCallback(doctorBean.id,doctorBean.name,doctorBean.url,doctorBean.department,doctorBean.hospital);
            }
        });
        setListAdapter(doctorAdapter);
        setListLayoutManager(new LinearLayoutManager(getActivity()));
    }


    @Override
    void onBaseRefresh() {
        doctorPresenter.refresh(departmentIdStr,nameStr);
    }

    @Override
    void onLoading() {
        // Asks for more doctors with the same filters as the last refresh.
        doctorPresenter.applyMentDoctorToServer(departmentIdStr,nameStr);
    }

    /**
     * 装填医生列表
     */
    @Override
    public void showApplyMentDoctorView(int nextPage, ArrayList<ApplymentDoctorBean> doctorList) {
        Log.d(TAG, "showApplyMentDoctorView: ");
        setRefreshing(false);
        // A null or empty page shows the not-found view and sets its text. It does not change the
        // adapter's data or the next page.
        if(doctorList != null && doctorList.size() > 0){
            setNextPage(nextPage);
            setNotFindViewVisibility(View.GONE);
            setRefreshLayoutVisibility(View.VISIBLE);
            setAdapterData(doctorList);
        }else{
            setNotFindViewVisibility(View.VISIBLE);
            setNoContentEnable(false);
            setNoContentText("找不到医生哦～～");
        }
    }


    /**
     * 装填科室
     */
    @Override
    public void showDepartmentListView(ArrayList<DepartmentListItemBean> departmentList) {
        departmentAdapter.setDatas(departmentList);
        // The department list comes from one request in onCreateView, and initSelectItem is
        // applied each time it is filled.
        departmentAdapter.initSelectItem();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

        }
    }

    /**
     * toggleSoftInput switches the keyboard state, so the result depends on whether it was open
     * when send was pressed.
     */
    private void closeInput(){
        //切换软键盘的开启与关闭状态
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT,0);
    }

    /**
     * 医生列表整体回调接口
     */
    public interface ApplymentDoctorCallback{
        /**
         * The host activity implements this to receive the doctor the user picked.
         */
        void doctorCallback(String id,String name,String url,String department,String hospital);
    }
}
