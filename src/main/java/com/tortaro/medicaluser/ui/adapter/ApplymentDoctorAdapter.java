/*
 * Binds each doctor bean to one row of the doctor list. onCreate inflates the doctor item layout
 * into a DoctorHolder, whose constructor looks up the five row views once, and onBind fills those
 * views from the bean. BaseListAdapter handles the header and footer and calls onCreate and onBind
 * only for data rows.
 */
package com.tortaro.medicaluser.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tortaro.medicaluser.R;
import com.tortaro.medicaluser.mvp.bean.ApplymentDoctorBean;
import com.facebook.drawee.view.SimpleDraweeView;

public class ApplymentDoctorAdapter extends BaseListAdapter<ApplymentDoctorBean> {
    private static final String TAG = "ApplymentDoctorAdapter";

    private Context context;

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // The context is taken from the parent each time a row is created, so the adapter needs
        // none at construction.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.applyment_doctor_item,null);
        return new DoctorHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int Realposition, ApplymentDoctorBean data) {
        // The bean's url is parsed as it is and handed to the drawee view, which loads the image
        // itself.
        Uri uri = Uri.parse(data.url);
        ((DoctorHolder) holder).img.setImageURI(uri);
        ((DoctorHolder) holder).name.setText(data.name);
        ((DoctorHolder) holder).departments.setText(data.department);
        ((DoctorHolder) holder).specialty.setText("擅长 : "+data.diseaseDoctor);
        ((DoctorHolder) holder).rank.setText(data.rank);
    }

    class DoctorHolder extends Holder{

        SimpleDraweeView  img;
        TextView name;
        TextView rank;
        TextView departments;
        TextView specialty;

        public DoctorHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.applyment_doctor_img);
            name = itemView.findViewById(R.id.applyment_doctor_name);
            rank = itemView.findViewById(R.id.applyment_doctor_rank);
            departments = itemView.findViewById(R.id.applyment_doctor_departments);
            specialty = itemView.findViewById(R.id.applyment_doctor_specialty);
        }
    }
}
