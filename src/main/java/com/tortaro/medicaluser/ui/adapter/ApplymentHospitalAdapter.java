/*
 * Binds hospital beans to rows of the hospital list. onCreate inflates the hospital item layout
 * into a HospitalHolder, and onBind writes the image, name, level and address into it.
 * BaseListAdapter decides which positions are data rows and passes each one's bean here.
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
import com.tortaro.medicaluser.mvp.bean.HospitalBean;
import com.facebook.drawee.view.SimpleDraweeView;

public class ApplymentHospitalAdapter extends BaseListAdapter<HospitalBean> {

    private Context context;

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // The context comes from the parent when a row is created, so no constructor argument is
        // needed.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.applyment_hospital_item,null);
        return new HospitalHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int Realposition, HospitalBean data) {
        // The url string is parsed without checks, and the drawee view fetches the picture from
        // it.
        Uri uri = Uri.parse(data.url);
        ((HospitalHolder) holder).img.setImageURI(uri);
        ((HospitalHolder) holder).name.setText(data.name);
        ((HospitalHolder) holder).departments.setText(data.level);
        ((HospitalHolder) holder).address.setText(data.address);
    }

    /**
     * Looks up the hospital row views once, bound to the hospital layout ids.
     */
    class HospitalHolder extends Holder{

        SimpleDraweeView  img;
        TextView name;
        /**
         * Shows the hospital's level, not a department list; onBind fills it from data.level.
         */
        TextView departments;
        TextView address;

        public HospitalHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.applyment_hospital_img);
            name = itemView.findViewById(R.id.applyment_hospital_name);
            departments = itemView.findViewById(R.id.applyment_hospital_departments);
            address = itemView.findViewById(R.id.applyment_hospital_address);
        }
    }
}
