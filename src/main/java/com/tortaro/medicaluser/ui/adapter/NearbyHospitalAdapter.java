/*
 * Lists nearby hospitals with a name, an address and a distance in metres formatted to two
 * decimals.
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

public class NearbyHospitalAdapter extends BaseListAdapter<NearbyBean> {
    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.nearby_hospital_item,null);
        return new HospitalHolder(view);
    }

    /**
     * The distance goes through Float.valueOf before formatting, and 米 is appended to the result.
     */
    @Override
    public void onBind(RecyclerView.ViewHolder holder, int Realposition, NearbyBean data) {
        // "#.00" always keeps two decimals but drops a zero integer part: 1234.5 becomes 1234.50
        // and 0.5 becomes .50. A new format is built for each bound row.
        DecimalFormat df= new DecimalFormat("#.00");
        ((HospitalHolder)holder).hospitalName.setText(data.name);
        ((HospitalHolder)holder).hospitalAddress.setText(data.addr);
        ((HospitalHolder)holder).hospitalDistance.setText(df.format(Float.valueOf(data.distance))+"米");
    }

    /**
     * Shares its name with HospitalAdapter's holder, but it is an inner class of this adapter,
     * with a third distance view and different ids.
     */
    class HospitalHolder extends BaseListAdapter.Holder{
        TextView hospitalName;
        TextView hospitalAddress;
        TextView hospitalDistance;

        public HospitalHolder(View itemView) {
            super(itemView);
            hospitalName = itemView.findViewById(R.id.nearby_hospital_name);
            hospitalAddress = itemView.findViewById(R.id.nearby_hospital_address);
            hospitalDistance = itemView.findViewById(R.id.nearby_hospital_distance);
        }
    }
}
