/*
 * Shows one medical record, fetched by the id in the intent. onCreate binds the views and makes a
 * ShowCasePresenter with this activity as its view. It then calls Reconnection to send the
 * request. The presenter answers through showCaseView, which fills the text fields and hands the
 * picture list to the grid adapter. The views must exist before that answer, so initView runs
 * before the first request.
 */
package com.tortaro.medicaluser.ui.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import com.tortaro.medicaluser.R;
import com.tortaro.medicaluser.mvp.bean.CaseHistoryBean;
import com.tortaro.medicaluser.mvp.presenter.ShowCasePresenter;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IShowCasePresenter;
import com.tortaro.medicaluser.mvp.request.ShowCaseRequest;
import com.tortaro.medicaluser.mvp.view.IShowCaseView;
import com.tortaro.medicaluser.ui.adapter.CaseShowImgAdapter;

/**
 * file:CaseShowActivity
 * Description:
 * * 病历详情，按 medicalRecordId 查询
 */
public class CaseShowActivity extends BaseActivity implements IShowCaseView {
    private TextView nameTv;
    private TextView sexTv;
    private TextView ageTv;
    private TextView jobTv;
    private TextView phoneTv;
    private TextView diseaseTv;
    private TextView descriptionTv;
    private TextView aimTv;
    private TextView anamnesisTv;
    private RecyclerView imgList;
    private CaseShowImgAdapter imgAdapter;
    private IShowCasePresenter showCasePresenter;
    private String medicalRecordId;

    @Override
    public void onCreate() {
        setContentView(R.layout.activity_case_show);
        setHomeBackEnable(true);
        setProgressType(2);
        initView();
        showCasePresenter = new ShowCasePresenter(this, this);
        medicalRecordId = getIntent().getStringExtra("medicalRecordId");
        // The first load goes through Reconnection, so any later call to it repeats the same
        // request for the same id.
        Reconnection();
    }

    private void initView() {
        nameTv = findViewById(R.id.case_show_name);
        sexTv = findViewById(R.id.case_show_sex);
        ageTv = findViewById(R.id.case_show_age);
        jobTv = findViewById(R.id.case_show_job);
        phoneTv = findViewById(R.id.case_show_phone);
        diseaseTv = findViewById(R.id.case_show_disease);
        descriptionTv = findViewById(R.id.case_show_description);
        aimTv = findViewById(R.id.case_show_aim);
        anamnesisTv = findViewById(R.id.case_show_anamnesis);
        imgList = findViewById(R.id.case_show_img_list);
        // Pictures are laid out three to a row.
        imgList.setLayoutManager(new GridLayoutManager(this, 3));
        imgAdapter = new CaseShowImgAdapter();
        imgList.setAdapter(imgAdapter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle("病历详情");
    }

    @Override
    public void Reconnection() {
        // With no id in the intent, whether null or empty, no request is sent and the screen keeps
        // its layout defaults.
        if (!TextUtils.isEmpty(medicalRecordId)) {
            ShowCaseRequest request = new ShowCaseRequest();
            request.medicalRecordId = medicalRecordId;
            showCasePresenter.showCaseToServer(request);
        }
    }

    @Override
    public void showCaseView(CaseHistoryBean caseHistory) {
        // A null record leaves every field as it was; the first five fields get a label prefix
        // here, while the four text blocks show the raw values.
        if (caseHistory != null) {
            nameTv.setText("姓名 : " + caseHistory.name);
            sexTv.setText("性别 : " + caseHistory.sex);
            ageTv.setText("年龄 : " + caseHistory.age);
            jobTv.setText("职业 : " + caseHistory.carrer);
            phoneTv.setText("电话 : " + caseHistory.telNum);
            diseaseTv.setText(caseHistory.disease);
            descriptionTv.setText(caseHistory.disceiption);
            aimTv.setText(caseHistory.aim);
            anamnesisTv.setText(caseHistory.anamnesis);
            // The record's pics become the grid's contents.
            imgAdapter.setDatas(caseHistory.pics);
        }
    }
}
