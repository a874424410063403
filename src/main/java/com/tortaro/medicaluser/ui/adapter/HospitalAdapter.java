/*
 * Lists hospitals by name and address and adds a fixed footer. The constructor inflates
 * footer_view once, sizes it to full width with a height of 64 passed through DensityUtil.dip2px,
 * and registers it with the base adapter through setFooterView. getFooterView returns that same
 * instance, so callers can change it.
 */
package com.tortaro.medicaluser.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tortaro.medicaluser.R;
import com.tortaro.medicaluser.mvp.bean.HospitalBean;
import com.tortaro.medicaluser.ui.view.utils.DensityUtil;

public class HospitalAdapter extends BaseListAdapter<HospitalBean> {
    private View footerView;

    public HospitalAdapter(Context context){
        footerView = LayoutInflater.from(context).inflate(R.layout.footer_view,null);
        // RelativeLayout params give the footer a match_parent width and a height of 64 run
        // through dip2px, so the height is set in pixels derived from that value.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(context,64));
        footerView.setLayoutParams(lp);
        setFooterView(footerView);
    }

    public View getFooterView(){
        return footerView;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.hospital_item, null);
        return new HospitalHolder(view);
    }

    /**
     * Only the name and address are written; Realposition is not needed.
     */
    @Override
    public void onBind(RecyclerView.ViewHolder holder, int Realposition, HospitalBean data) {
        ((HospitalHolder)holder).hospitalName.setText(data.name);
        ((HospitalHolder)holder).hospitalAddress.setText(data.address);
    }

    class HospitalHolder extends BaseListAdapter.Holder{
        TextView hospitalName;
        TextView hospitalAddress;
        public HospitalHolder(View itemView) {
            super(itemView);
            hospitalName = itemView.findViewById(R.id.hospital_name);
            hospitalAddress = itemView.findViewById(R.id.hospital_address);
        }
    }
}
