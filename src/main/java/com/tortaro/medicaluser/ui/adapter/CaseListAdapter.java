/*
 * Shows medical records, one row per case bean, with the name, disease and description. Each row's
 * edit button starts CaseInfoEditActivity from the fragment passed to the constructor, so that
 * fragment receives the edit result.
 */
package com.tortaro.medicaluser.ui.adapter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortaro.medicaluser.R;
import com.tortaro.medicaluser.config.ActivityRequestCode;
import com.tortaro.medicaluser.mvp.bean.CaseListBean;
import com.tortaro.medicaluser.ui.activity.CaseInfoEditActivity;
import com.tortaro.medicaluser.ui.fragment.BaseListFragment;

public class CaseListAdapter extends BaseListAdapter<CaseListBean> {

    /**
     * Serves both as the Context source for the Intent and as the component whose onActivityResult
     * gets the edit result.
     */
    private BaseListFragment fragment;

    public CaseListAdapter(BaseListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // Inflated with the RecyclerView as parent but not attached, which keeps the item layout's
        // parameters.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.case_list_item,parent,false);
        return new CaseHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int Realposition, final CaseListBean data) {
        ((CaseHolder) holder).name.setText(data.name);
        ((CaseHolder) holder).diseaseName.setText(data.disease);
        ((CaseHolder) holder).diseaseDesc.setText(data.discription);
        ((CaseHolder) holder).editBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CASELIST_EDIT_CODE marks the edit result in the fragment's onActivityResult. The
                // record id is passed under "medicalRecordId".
                Intent intent = new Intent(fragment.getActivity(),CaseInfoEditActivity.class);
                intent.putExtra("medicalRecordId",data.id);
                fragment.startActivityForResult(intent,ActivityRequestCode.CASELIST_EDIT_CODE);
            }
        });
    }

    /**
     * Unlike the other holders, this one is not a BaseListAdapter.Holder; onBind's cast only needs
     * it to be a CaseHolder.
     */
    public class CaseHolder extends RecyclerView.ViewHolder {

        TextView name;
        TextView diseaseName;
        TextView diseaseDesc;
        ImageView editBtn;

        public CaseHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.case_name);;
            diseaseName = itemView.findViewById(R.id.case_disease_name);
            diseaseDesc = itemView.findViewById(R.id.case_disease_desc);;
            editBtn = itemView.findViewById(R.id.case_edit_btn);
        }
    }
}
