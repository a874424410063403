/*
 * Shows a consultation opinion for the applyment id passed in the Intent. onCreate binds the text
 * views first, then asks ApplymentSubPresenter for the record, but only when the id is non-empty.
 * The presenter answers through showApplymentSubView, which fills the patient fields behind
 * Chinese labels and the plan and precautions text as-is. Reconnection repeats the same request,
 * so a retry needs nothing beyond the id kept in applymentId.
 */
package com.tortaro.medicaluser.ui.activity;

import android.net.Uri;
import android.text.TextUtils;
import android.widget.TextView;

import com.tortaro.medicaluser.R;
import com.tortaro.medicaluser.mvp.bean.ApplymentSubBean;
import com.tortaro.medicaluser.mvp.presenter.ApplymentSubPresenter;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IApplymentSubPresenter;
import com.tortaro.medicaluser.mvp.view.IApplymentSubView;
import com.facebook.drawee.view.SimpleDraweeView;

public class ApplymentSubActivity extends BaseActivity implements IApplymentSubView {
    private IApplymentSubPresenter applymentSubPresenter;
    private TextView nameTv;
    private TextView ageTv;
    private TextView sexTv;
    private TextView jobTv;
    private TextView phoneTv;
    private TextView diseaseTv;
    private TextView aimTv;
    private TextView timeTv;
    private TextView descriptionTv;
    private TextView referencePlanTv;
    private TextView mattersAttentionTv;
    private SimpleDraweeView doctorImg;
    /**
     * Kept as a field so Reconnection can resend the request without reading the Intent again.
     */
    private String applymentId;

    @Override
    public void onCreate() {
        setContentView(R.layout.activity_applyment_sub);
        setProgressType(1);
        setHomeBackEnable(true);
        // Views are bound before the request is sent, so the response callback always finds its
        // TextViews set.
        initView();
        applymentSubPresenter = new ApplymentSubPresenter(this);
        applymentId = getIntent().getStringExtra("applymentId");
        if (!TextUtils.isEmpty(applymentId)) {
            applymentSubPresenter.applymentSubToServer(applymentId);
        }
    }

    private void initView() {
        nameTv = findViewById(R.id.sub_name);
        ageTv = findViewById(R.id.sub_age);
        sexTv = findViewById(R.id.sub_sex);
        jobTv = findViewById(R.id.sub_job);
        phoneTv = findViewById(R.id.sub_phone);
        diseaseTv = findViewById(R.id.sub_disease);
        aimTv = findViewById(R.id.sub_aim);
        timeTv = findViewById(R.id.sub_data);
        doctorImg = findViewById(R.id.sub_doctor_name);
        descriptionTv = findViewById(R.id.sub_description);
        referencePlanTv = findViewById(R.id.sub_plan);
        mattersAttentionTv = findViewById(R.id.sub_attention);
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle("会诊意见书");
    }

    @Override
    public void Reconnection() {
        // An empty id means nothing was requested in onCreate either, so a retry is skipped as
        // well.
        if (!TextUtils.isEmpty(applymentId)) {
            applymentSubPresenter.applymentSubToServer(applymentId);
        }
    }

    @Override
    public void showApplymentSubView(ApplymentSubBean applymentSub) {
        // A null result leaves every field with whatever the layout shows by default.
        if (applymentSub != null) {
            nameTv.setText("姓名 : " + applymentSub.name);
            ageTv.setText("年龄 : " + applymentSub.age);
            sexTv.setText("姓别 : " + applymentSub.sex);
            jobTv.setText("职业 : " + applymentSub.carrer);
            phoneTv.setText("电话 : " + applymentSub.telNum);
            // Disease, aim, description, plan and precautions are shown without a label prefix,
            // unlike the patient fields above.
            diseaseTv.setText(applymentSub.disease);
            aimTv.setText(applymentSub.aim);
            timeTv.setText("会诊时间 : "+applymentSub.lastModifyTime);
            descriptionTv.setText(applymentSub.description);
            referencePlanTv.setText(applymentSub.referencePlan);
            mattersAttentionTv.setText(applymentSub.mattersAttention);
            // The image is only replaced when the server sent a picture address; otherwise the
            // view keeps its default.
            if (applymentSub.pic != null) {
                Uri uri = Uri.parse(applymentSub.pic);
                doctorImg.setImageURI(uri);
            }
        }
    }
}
