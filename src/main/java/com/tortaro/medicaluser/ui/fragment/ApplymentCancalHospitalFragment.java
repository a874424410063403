/*
 * Lets the user pick a province and then a city, and passes the hospitals found for that city to
 * the host activity. Province clicks load that province's cities, and city clicks request a fresh
 * hospital list. Results come back through the three view callbacks. Hospital pages go straight to
 * the host through HospitalCallback; this fragment keeps no hospital list. The chosen city id is
 * shared between the city click and LoadData.
 */
package com.tortaro.medicaluser.ui.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortaro.medicaluser.R;
import com.tortaro.medicaluser.mvp.bean.CityBean;
import com.tortaro.medicaluser.mvp.bean.HospitalBean;
import com.tortaro.medicaluser.mvp.bean.ProvinceBean;
import com.tortaro.medicaluser.mvp.presenter.ApplymentHospitalPresenter;
import com.tortaro.medicaluser.mvp.presenter.CityPresenter;
import com.tortaro.medicaluser.mvp.presenter.ProvincePresenter;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IApplymentHospitalPresenter;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.ICityPresenter;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IProvincePresenter;
import com.tortaro.medicaluser.mvp.view.IApplymentHospitalView;
import com.tortaro.medicaluser.mvp.view.ICityView;
import com.tortaro.medicaluser.mvp.view.IProvinceView;
import com.tortaro.medicaluser.ui.adapter.BaseListAdapter;
import com.tortaro.medicaluser.ui.adapter.CityAdapter;
import com.tortaro.medicaluser.ui.adapter.ProvinceAdapter;

import java.util.ArrayList;

/**
 * 申请医院选择左侧区域选择fragment
 */
public class ApplymentCancalHospitalFragment extends BaseFragment
        implements IProvinceView, ICityView, IApplymentHospitalView {

    private RecyclerView provinceList;
    private RecyclerView cityList;
    private LinearLayoutManager provinceLayoutManager;
    private LinearLayoutManager cityLayoutManager;
    private ProvinceAdapter provinceAdapter;
    private CityAdapter cityAdapter;
    private IProvincePresenter provincePresenter;
    private ICityPresenter cityPresenter;
    private Resources resources;
    private HospitalCallback listener;
    private IApplymentHospitalPresenter hospitalPresenter;
    /**
     * Stays empty until a city row is clicked, so LoadData called before that sends an empty city
     * id.
     */
    private String cityId = "";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement HospitalCallback, or this cast throws
        // ClassCastException.
        listener = (HospitalCallback)context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setProcessEnable(true);
        View view = inflater.inflate(R.layout.fragment_applyment_canal_hospital,container,false);
        initView(view);
        return view;
    }

    /**
     * Adapters, layout managers and presenters are all set up before the first requests go out at
     * the end, so the responses have adapters to fill.
     */
    private void initView(View view) {
        resources = getResources();
        provinceList = view.findViewById(R.id.province_list);
        cityList = view.findViewById(R.id.city_list);
        provinceAdapter = new ProvinceAdapter();
        cityAdapter = new CityAdapter();
        provinceList.setAdapter(provinceAdapter);
        cityList.setAdapter(cityAdapter);
        provinceLayoutManager = new LinearLayoutManager(getContext());
        cityLayoutManager = new LinearLayoutManager(getContext());
        provinceList.setLayoutManager(provinceLayoutManager);
        cityList.setLayoutManager(cityLayoutManager);
        provincePresenter = new ProvincePresenter(this);
        cityPresenter = new CityPresenter(this);
        hospitalPresenter = new ApplymentHospitalPresenter(this);

        // A province click asks for that province's cities and moves the highlight to the clicked
        // row.
        provinceAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int Realposition, Object data) {
                //获取市级信息列表
                ProvinceBean province = (ProvinceBean)data;
                cityPresenter.getCityListToServer(province.id);
                provinceAdapter.highlightItem(Realposition);
            }
        });
        cityAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int Realposition, Object data) {
                CityBean city = (CityBean) data;
                // The chosen city id is kept for LoadData and passed to refresh.
                cityId = city.id;
                //请求医院信息
                hospitalPresenter.refresh(cityId,"");
            }
        });

        // Both lists are requested together. The city list uses the fixed id "110000", so it is
        // filled before any province is clicked.
        provincePresenter.getProvinceListToServer();
        cityPresenter.getCityListToServer("110000");

    }


    @Override
    public void showProvinceView(ArrayList<ProvinceBean> provinceList) {
        provinceAdapter.setDatas(provinceList);
        // After each reload of the province list, the first row is highlighted.
        provinceAdapter.highlightItem(0);
        provinceAdapter.notifyDataSetChanged();
    }

    @Override
    public void showCityView(ArrayList<CityBean> cityList) {
        cityAdapter.setDatas(cityList);
        cityAdapter.notifyDataSetChanged();
    }

    @Override
    public void showApplymentHospitalView(int nextPage, ArrayList<HospitalBean> hospitalList) {
        // The page number and list are passed to the host unchanged, whether or not the list is
        // empty.
        listener.hospitalCallback(nextPage,hospitalList);
    }

    /**
     * Uses the city kept from the last city click, with the same empty second argument as the
     * refresh on click. Unlike the click, it calls getApplymentHospitalToServer rather than
     * refresh.
     */
    public void LoadData(){
        setProcessEnable(false);
        hospitalPresenter.getApplymentHospitalToServer(cityId,"");
    }


    /**
     * The host activity implements this to receive each page of hospitals for the chosen city.
     */
    public interface HospitalCallback{
        void hospitalCallback(int nextPage, ArrayList<HospitalBean> hospitalList);
    }
}
