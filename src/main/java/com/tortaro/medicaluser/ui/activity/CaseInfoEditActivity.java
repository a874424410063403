/*
 * Loads a medical record by id into editable fields, lets the user add photos from a grid, and
 * saves the record. Saving first reads every picked photo into an upload bean; if there are any,
 * the upload reply reaches showUploadView, which adds the returned pictures to picId and then
 * saves, otherwise the record is saved at once. A successful save returns RESULT_OK and closes the
 * screen. The loaded bean is kept in caseHistory and edited in place, so fields the form does not
 * show are sent back unchanged.
 */
package com.tortaro.medicaluser.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.tortaro.medicaluser.R;
import com.tortaro.medicaluser.mvp.bean.ApplymentImgBean;
import com.tortaro.medicaluser.mvp.bean.CaseHistoryBean;
import com.tortaro.medicaluser.mvp.bean.ImageUploadBean;
import com.tortaro.medicaluser.mvp.presenter.EditCasePresenter;
import com.tortaro.medicaluser.mvp.presenter.ShowCasePresenter;
import com.tortaro.medicaluser.mvp.presenter.UploadPresenter;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IEditCasePresenter;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IShowCasePresenter;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IUploadPresenter;
import com.tortaro.medicaluser.mvp.request.ShowCaseRequest;
import com.tortaro.medicaluser.mvp.view.IEditCaseView;
import com.tortaro.medicaluser.mvp.view.IShowCaseView;
import com.tortaro.medicaluser.mvp.view.IUploadView;
import com.tortaro.medicaluser.ui.adapter.ApplymentImgAdapter;
import com.tortaro.medicaluser.ui.adapter.BaseListAdapter;

import java.io.IOException;
import java.util.ArrayList;

/**
 * file:CaseInfoEditActivity
 * Description:
 * * 编辑病历：按 medicalRecordId 加载，添加照片后先上传，再保存病历
 */
public class CaseInfoEditActivity extends BaseActivity implements IShowCaseView, IEditCaseView, IUploadView,
        ApplymentImgAdapter.RemoveListener, View.OnClickListener {
    private EditText nameEt;
    private EditText sexEt;
    private EditText ageEt;
    private EditText jobEt;
    private EditText phoneEt;
    private EditText diseaseEt;
    private EditText descriptionEt;
    private EditText aimEt;
    private EditText anamnesisEt;
    private Button saveBtn;
    private RecyclerView imgList;
    private ApplymentImgAdapter imgAdapter;

    private IShowCasePresenter showCasePresenter;
    private IEditCasePresenter editCasePresenter;
    private IUploadPresenter uploadPresenter;
    private String medicalRecordId;
    /**
     * Starts as an empty bean so a save still has an object to fill when nothing was loaded.
     */
    private CaseHistoryBean caseHistory = new CaseHistoryBean();

    /**
     * Request code for the image picker, checked again in onActivityResult.
     */
    private static final int SELECT_IMG_CODE = 1; //选择照片

    @Override
    public void onCreate() {
        // Must come first: initView looks its views up inside the base layout this inflates.
        setContentView(R.layout.activity_case_info_edit);
        setHomeBackEnable(true);
        setProgressType(1);
        showCasePresenter = new ShowCasePresenter(this, this);
        editCasePresenter = new EditCasePresenter(this);
        uploadPresenter = new UploadPresenter(this);
        medicalRecordId = getIntent().getStringExtra("medicalRecordId");
        initView();
        // The first load goes through Reconnection so a retry after a network error runs the same
        // request.
        Reconnection();
    }

    private void initView() {
        nameEt = findViewById(R.id.case_edit_name);
        sexEt = findViewById(R.id.case_edit_sex);
        ageEt = findViewById(R.id.case_edit_age);
        jobEt = findViewById(R.id.case_edit_job);
        phoneEt = findViewById(R.id.case_edit_phone);
        diseaseEt = findViewById(R.id.case_edit_disease);
        descriptionEt = findViewById(R.id.case_edit_description);
        aimEt = findViewById(R.id.case_edit_aim);
        anamnesisEt = findViewById(R.id.case_edit_anamnesis);
        saveBtn = findViewById(R.id.case_edit_save);
        imgList = findViewById(R.id.case_edit_img_list);
        // Photos and the add cell are laid out three per row.
        imgList.setLayoutManager(new GridLayoutManager(this, 3));
        imgAdapter = new ApplymentImgAdapter(this);
        // The last cell is the add-photo cell (isDf, no image); picked photos go in front of it.
        ArrayList<ApplymentImgBean> imgs = new ArrayList<>();
        imgs.add(new ApplymentImgBean());
        imgAdapter.setDatas(imgs);
        imgAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object data) {
                // Only the add cell opens the picker; tapping a photo cell does nothing here.
                if (((ApplymentImgBean) data).isDf) {
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType("image/*");
                    startActivityForResult(intent, SELECT_IMG_CODE);
                }
            }
        });
        imgList.setAdapter(imgAdapter);
        saveBtn.setOnClickListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle("编辑病历");
    }

    @Override
    public void Reconnection() {
        // Without an id nothing is requested, and the form starts empty.
        if (!TextUtils.isEmpty(medicalRecordId)) {
            ShowCaseRequest request = new ShowCaseRequest();
            request.medicalRecordId = medicalRecordId;
            showCasePresenter.showCaseToServer(request);
        }
    }

    @Override
    public void showCaseView(CaseHistoryBean caseHistoryBean) {
        if (caseHistoryBean != null) {
            // The whole loaded bean is kept, not only the shown fields, so its ids and picId
            // travel with the save.
            caseHistory = caseHistoryBean;
            nameEt.setText(caseHistory.name);
            sexEt.setText(caseHistory.sex);
            ageEt.setText(caseHistory.age);
            jobEt.setText(caseHistory.carrer);
            phoneEt.setText(caseHistory.telNum);
            diseaseEt.setText(caseHistory.disease);
            descriptionEt.setText(caseHistory.disceiption);
            aimEt.setText(caseHistory.aim);
            anamnesisEt.setText(caseHistory.anamnesis);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a reply without a Uri changes nothing.
        if (requestCode == SELECT_IMG_CODE && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            ApplymentImgBean img = new ApplymentImgBean();
            img.imageUri = data.getData();
            img.isDf = false;
            // setDatas copies the list, so a copy of the adapter's own list is handed back.
            ArrayList<ApplymentImgBean> imgs = new ArrayList<>(imgAdapter.getData());
            // Inserting at size - 1 keeps the add cell last: [add] becomes [photo, add], then
            // [photo, photo, add].
            imgs.add(imgs.size() - 1, img);
            imgAdapter.setDatas(imgs);
        }
    }

    @Override
    public void remove(Uri uri, int position) {
        // The adapter has already taken the photo out of its list; nothing was uploaded yet.
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.case_edit_save:
                // Every field is copied from the form, so a field cleared by the user is saved
                // empty.
                caseHistory.name = nameEt.getText().toString();
                caseHistory.sex = sexEt.getText().toString();
                caseHistory.age = ageEt.getText().toString();
                caseHistory.carrer = jobEt.getText().toString();
                caseHistory.telNum = phoneEt.getText().toString();
                caseHistory.disease = diseaseEt.getText().toString();
                caseHistory.disceiption = descriptionEt.getText().toString();
                caseHistory.aim = aimEt.getText().toString();
                caseHistory.anamnesis = anamnesisEt.getText().toString();

                // Picked photos are uploaded first; the case is saved with the loaded picId plus
                // the returned pics. Without new photos the loaded picId is sent unchanged.
                ArrayList<ImageUploadBean> uploadList = new ArrayList<>();
                try {
                    for (ApplymentImgBean img : imgAdapter.getData()) {
                        if (!img.isDf) {
                            // Building the bean reads the picked image, which is where the
                            // IOException can come from.
                            uploadList.add(new ImageUploadBean(this, img.imageUri));
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(this, "读取照片失败", Toast.LENGTH_SHORT).show();
                    // One unreadable photo cancels the whole save; nothing is uploaded or saved.
                    break;
                }
                // Photos loaded with the record are already in picId, so only newly picked ones
                // are uploaded.
                if (uploadList.size() > 0) {
                    uploadPresenter.uploadToServer(uploadList);
                } else {
                    editCasePresenter.editCaseToServer(caseHistory);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showUploadView(String fileUrl) {
        // case/edit.do replaces the case's pictures with picId, so the loaded ones are kept.
        caseHistory.picId = TextUtils.isEmpty(caseHistory.picId) ? fileUrl : caseHistory.picId + "," + fileUrl;
        editCasePresenter.editCaseToServer(caseHistory);
    }

    @Override
    public void showEditCaseView() {
        // Reached only after the server accepts the edit, so a failed save keeps the screen open
        // with its input.
        Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show();
        // CaseListFragment started this screen with request code 6 and reloads on RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }
}
