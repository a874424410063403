/*
 * Lets the user book a consultation time and attach a medical case before submitting. On start it
 * asks LastCasePresenter for the user's latest case, and the user can choose another from
 * CaseListActivity, whose id is loaded through ShowCasePresenter. Both results pass through the
 * same display logic, which also copies the case fields into saveCaseBean and sets isAddCase. The
 * date and time pickers set dateStr, timeStr and their flags. Submitting checks date, then time,
 * then case, and stops at the first one missing. When all three are present, it fills applyTime
 * and the applyment id and sends the bean through CaseSavePresenter. Success opens
 * ApplymentListActivity.
 */
package com.tortaro.medicaluser.ui.activity;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.tortaro.medicaluser.R;
import com.tortaro.medicaluser.config.ActivityRequestCode;
import com.tortaro.medicaluser.helper.FormatTimeHelper;
import com.tortaro.medicaluser.mvp.bean.CaseHistoryBean;
import com.tortaro.medicaluser.mvp.bean.SaveCaseBean;
import com.tortaro.medicaluser.mvp.presenter.CaseSavePresenter;
import com.tortaro.medicaluser.mvp.presenter.LastCasePresenter;
import com.tortaro.medicaluser.mvp.presenter.ShowCasePresenter;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.ICaseSavePresenter;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.ILastCasePresenter;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IShowCasePresenter;
import com.tortaro.medicaluser.mvp.request.ShowCaseRequest;
import com.tortaro.medicaluser.mvp.view.ICaseSaveView;
import com.tortaro.medicaluser.mvp.view.ILastCaseView;
import com.tortaro.medicaluser.mvp.view.IShowCaseView;

import java.util.Calendar;

public class ApplymentTimeActivity extends BaseActivity implements ILastCaseView, View.OnClickListener, IShowCaseView, ICaseSaveView {
    private TextView caseName;
    private TextView caseDiseaseName;
    private TextView caseDiseaseDesc;
    private TextView applymentTime;
    private TextView applymentDate;
    private TextView noCase;
    private ImageView editCaseBtn;
    private RelativeLayout caseLayout;
    private ILastCasePresenter lastCasePresenter;
    /**
     * Becomes true once a date has been picked and is never reset, so one pick is enough for later
     * submissions.
     */
    private boolean isDate = false;
    private boolean isTime = false;
    /**
     * True only while a case with a non-empty id has been copied into saveCaseBean; tapping the
     * no-case link clears it until a chosen case loads.
     */
    private boolean isAddCase = false;
    /**
     * Machine form of the chosen date, joined with timeStr to build the applyTime sent to the
     * server; dateShowStr and timeShowStr are only for display.
     */
    private String dateStr;
    private String timeStr;
    private String timeShowStr;
    private String dateShowStr;
    /**
     * Captured once in initView, so both pickers open at the moment this screen was created, not
     * at the moment they are tapped.
     */
    private Calendar c;
    private static final String TAG = "ApplymentTimeActivity";
    private IShowCasePresenter showCasePresenter;
    private ICaseSavePresenter savePresenter;
    private String applymentId;
    private Button applymentApply;
    /**
     * One bean collects the case fields from whichever case was shown last and the booking time,
     * and is sent as a whole on submit.
     */
    private SaveCaseBean saveCaseBean;

    @Override
    public void onCreate() {
        setContentView(R.layout.activity_applyment_time);
        setHomeBackEnable(true);
        setProgressType(2);
        lastCasePresenter = new LastCasePresenter(this, ApplymentTimeActivity.this);
        showCasePresenter = new ShowCasePresenter(this, this);
        savePresenter = new CaseSavePresenter(this);
        saveCaseBean = new SaveCaseBean();
        applymentId = getIntent().getStringExtra("applymentIdStr");
        initView();
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle("时间预约");
    }

    private void initView() {
        caseLayout = findViewById(R.id.applyment_time_case);
        caseName = findViewById(R.id.case_name);
        caseDiseaseName = findViewById(R.id.case_disease_name);
        caseDiseaseDesc = findViewById(R.id.case_disease_desc);
        applymentTime = findViewById(R.id.applyment_time);
        applymentDate = findViewById(R.id.applyment_data);
        editCaseBtn = findViewById(R.id.case_edit_btn);
        noCase = findViewById(R.id.applyment_time_no_case);
        applymentApply = findViewById(R.id.applyment_time_apply);
        c = Calendar.getInstance();
        applymentApply.setOnClickListener(this);
        applymentTime.setOnClickListener(this);
        applymentDate.setOnClickListener(this);
        editCaseBtn.setOnClickListener(this);
        noCase.setOnClickListener(this);
        // The latest-case request is sent from initView, after every view it will update has been
        // bound.
        lastCasePresenter.getLastCaseToServer();
    }

    @Override
    public void Reconnection() {

    }

    @Override
    public void showLastCaseView(final CaseHistoryBean caseHistory) {
        // An empty id means the user has no case yet: the screen switches to the no-case link and
        // leaves isAddCase unchanged.
        if (!TextUtils.isEmpty(caseHistory.id)) {
            isAddCase = true;
            noCase.setVisibility(View.GONE);
            caseLayout.setVisibility(View.VISIBLE);
            caseName.setText(caseHistory.name);
            caseDiseaseName.setText(caseHistory.disease);
            caseDiseaseDesc.setText(caseHistory.disceiption);
            saveCaseBean.age = caseHistory.age;
            saveCaseBean.anamnesis = caseHistory.anamnesis;
            saveCaseBean.consultAim = caseHistory.aim;
            saveCaseBean.disease = caseHistory.disease;
            saveCaseBean.description = caseHistory.disceiption;
            saveCaseBean.name = caseHistory.name;
            saveCaseBean.telNum = caseHistory.telNum;
            saveCaseBean.profession = caseHistory.carrer;
            saveCaseBean.sex = caseHistory.sex;
            saveCaseBean.caseId = caseHistory.id;
        } else {
            noCase.setVisibility(View.VISIBLE);
            caseLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.applyment_time:
                new TimePickerDialog(ApplymentTimeActivity.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        // The server form always ends in ":00" seconds, while the displayed form
                        // shows only hour and minute separated by spaced colons.
                        timeStr = FormatTimeHelper.unitFormat(hourOfDay) + ":" + FormatTimeHelper.unitFormat(minute) + ":00";
                        timeShowStr = FormatTimeHelper.unitFormat(hourOfDay) + " : " + FormatTimeHelper.unitFormat(minute);
                        applymentTime.setText(timeShowStr);
                        isTime = true;
                    }
                }, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), true).show();
                break;
            case R.id.case_edit_btn:
                Intent caseIntent = new Intent(ApplymentTimeActivity.this,CaseListActivity.class);
                // Both ways of picking a case open the list with flag 4 and the same request code,
                // so onActivityResult handles them in one branch.
                caseIntent.putExtra("flag", 4);
                startActivityForResult(caseIntent, ActivityRequestCode.APPLYMENT_TIME_TO_CASE);
                break;
            case R.id.applyment_time_no_case:
                // Only this path clears the flag, so submitting stays blocked until the chosen
                // case arrives through showCaseView.
                isAddCase = false;
                Intent intent = new Intent(ApplymentTimeActivity.this,CaseListActivity.class);
                intent.putExtra("flag", 4);
                startActivityForResult(intent, ActivityRequestCode.APPLYMENT_TIME_TO_CASE);
                break;
            case R.id.applyment_data:
                new DatePickerDialog(ApplymentTimeActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        isDate = true;
                        // DatePicker months are zero-based, so a picked month index of 0 is passed
                        // as 1 before formatting.
                        dateStr = year + "-" + FormatTimeHelper.unitFormat(monthOfYear + 1) + "-" + FormatTimeHelper.unitFormat(dayOfMonth);
                        dateShowStr = year + "年" + FormatTimeHelper.unitFormat(monthOfYear + 1) + "月" + FormatTimeHelper.unitFormat(dayOfMonth) + "日";
                        applymentDate.setText(dateShowStr);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.applyment_time_apply:

                // The checks run in order date, time, case, so only the first missing item is
                // reported and the save request is not sent.
                if (!isDate) {
                    Toast.makeText(ApplymentTimeActivity.this, "请选择会诊日期", Toast.LENGTH_SHORT).show();
                    break;
                } else if (!isTime) {
                    Toast.makeText(ApplymentTimeActivity.this, "请选择会诊时间", Toast.LENGTH_SHORT).show();
                    break;
                } else if (!isAddCase) {
                    Toast.makeText(ApplymentTimeActivity.this, "请添加病历再确认订单", Toast.LENGTH_SHORT).show();
                    break;
                }
                // Joins the date and time with one space, giving year-month-day followed by
                // hour:minute:00.
                saveCaseBean.applyTime = dateStr + " " + timeStr;
                saveCaseBean.applyconsultId = applymentId;
                savePresenter.caseSaveToServer(saveCaseBean);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case ActivityRequestCode.APPLYMENT_TIME_TO_CASE:
                // The case is reloaded only when the list returned data; the result code is not
                // checked, so any returned Intent with a caseId triggers the request.
                if (data != null) {
                    String caseId = data.getExtras().getString("caseId");
                    ShowCaseRequest showCaseRequest = new ShowCaseRequest();
                    showCaseRequest.medicalRecordId = caseId;
                    showCasePresenter.showCaseToServer(showCaseRequest);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showCaseView(final CaseHistoryBean caseHistory) {
        // Same handling as showLastCaseView, so a case picked from the list replaces every copied
        // field, including caseId, and the displayed text.
        if (!TextUtils.isEmpty(caseHistory.id)) {
            isAddCase = true;
            noCase.setVisibility(View.GONE);
            caseLayout.setVisibility(View.VISIBLE);
            caseName.setText(caseHistory.name);
            caseDiseaseName.setText(caseHistory.disease);
            caseDiseaseDesc.setText(caseHistory.disceiption);
            saveCaseBean.age = caseHistory.age;
            saveCaseBean.anamnesis = caseHistory.anamnesis;
            saveCaseBean.consultAim = caseHistory.aim;
            saveCaseBean.disease = caseHistory.disease;
            saveCaseBean.description = caseHistory.disceiption;
            saveCaseBean.name = caseHistory.name;
            saveCaseBean.telNum = caseHistory.telNum;
            saveCaseBean.profession = caseHistory.carrer;
            saveCaseBean.sex = caseHistory.sex;
            saveCaseBean.caseId = caseHistory.id;
        } else {
            noCase.setVisibility(View.VISIBLE);
            caseLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showCaseSaveView() {
        Toast.makeText(ApplymentTimeActivity.this, "申请成功，正在为您审核", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(ApplymentTimeActivity.this, ApplymentListActivity.class);
        startActivity(intent);
        // Finishing after opening the list means Back from the list does not return to this
        // already-submitted form.
        finish();
    }
}
