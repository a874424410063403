/*
 * Lists coupons that can be claimed and reports a claim to the owning fragment. onBind fills the
 * image, description and end date and sets the action button from the sign flag. A click on that
 * button passes the coupon id to the CouponCallback taken from the fragment at construction.
 */
package com.tortaro.medicaluser.ui.adapter;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tortaro.medicaluser.R;
import com.tortaro.medicaluser.mvp.bean.CouponGetBean;
import com.tortaro.medicaluser.ui.fragment.CouponGetListFragment;
import com.facebook.drawee.view.SimpleDraweeView;

public class CouponGetListAdapter extends BaseListAdapter<CouponGetBean> {
    private CouponCallback listener;
    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.coupon_list_item,parent,false);
        return new CouponHolder(view);
    }

    /**
     * The fragment becomes the click receiver only when it implements CouponCallback; otherwise
     * listener stays null.
     */
    public CouponGetListAdapter(CouponGetListFragment fragment){
        if (fragment instanceof CouponCallback){
            listener = fragment;
        }
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int Realposition, CouponGetBean data) {
        Uri uri = Uri.parse(data.url);
        ((CouponHolder)holder).couponImg.setImageURI(uri);
        ((CouponHolder)holder).couponDesc.setText(data.expound);
        ((CouponHolder)holder).couponTime.setText(data.endDate);
        // sign 0 enables the button with the claim label; any other value disables it and shows
        // the claimed label, and a disabled view delivers no clicks.
        if (data.sign == 0){
            ((CouponHolder)holder).couponUse.setEnabled(true);
            ((CouponHolder)holder).couponUse.setText("立即领取");
        }else {
            ((CouponHolder)holder).couponUse.setEnabled(false);
            ((CouponHolder)holder).couponUse.setText("已经领取");
        }
        ((CouponHolder)holder).couponUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.couponCallback(data.id);
            }
        });
    }
    public class CouponHolder extends RecyclerView.ViewHolder{
        SimpleDraweeView couponImg;
        TextView couponDesc;
        TextView couponTime;
        TextView couponUse;
        public CouponHolder(View itemView) {
            super(itemView);
            couponImg = itemView.findViewById(R.id.coupon_img);
            couponDesc = itemView.findViewById(R.id.coupon_desc);
            couponTime = itemView.findViewById(R.id.coupon_time);
            couponUse = itemView.findViewById(R.id.coupon_use);
        }
    }
    public interface CouponCallback{
        void couponCallback(String id);
    }
}
