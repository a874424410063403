/*
 * Adapts nearby pharmacy records into rows showing name, address and a distance in metres.
 * PharmacyHolder finds its three text views once, when the row is created, so onBind only sets
 * their text.
 */
package com.tortaro.medicaluser.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tortaro.medicaluser.R;
import com.tortaro.medicaluser.mvp.bean.NearbyBean;

import java.text.DecimalFormat;

/**
 * 附近药房列表适配器
 */
public class NearbyPharmacyAdapter extends BaseListAdapter<NearbyBean> {
    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // The row is inflated without a parent, so it is not attached here and the RecyclerView
        // adds it later.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.nearby_pharmacy_item,null);
        return new PharmacyHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int Realposition, NearbyBean data) {
        // The pattern keeps two decimals and drops a zero integer part. For example "0.5" shows as
        // ".50米" and "1234.567" as "1234.57米". A distance string that is not a number makes
        // Float.valueOf throw NumberFormatException.
        DecimalFormat df = new DecimalFormat("#.00");
        ((PharmacyHolder)holder).pharmacyName.setText(data.name);
        ((PharmacyHolder)holder).pharmacyAddress.setText(data.addr);
        ((PharmacyHolder)holder).pharmacyDistance.setText(df.format(Float.valueOf(data.distance)) + "米");
    }

    class PharmacyHolder extends Holder{

        TextView pharmacyName;
        TextView pharmacyAddress;
        TextView pharmacyDistance;

        public PharmacyHolder(View itemView) {
            super(itemView);
            pharmacyName = itemView.findViewById(R.id.nearby_pharmacy_name);
            pharmacyAddress = itemView.findViewById(R.id.nearby_pharmacy_address);
            pharmacyDistance = itemView.findViewById(R.id.nearby_pharmacy_distance);
        }
    }
}
