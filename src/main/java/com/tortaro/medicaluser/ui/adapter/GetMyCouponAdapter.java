/*
 * Lists the user's own coupons: onBind writes the name as the title, the service as the
 * description and a validity line built from begin and end, then loads the picture from pic
 * through a Uri.
 */
package com.tortaro.medicaluser.ui.adapter;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortaro.medicaluser.R;
import com.tortaro.medicaluser.mvp.bean.CouponBean;
import com.facebook.drawee.view.SimpleDraweeView;

public class GetMyCouponAdapter extends BaseListAdapter<CouponBean> {
    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_coupon_item,parent,false);
        return new MyCouponHolder(view);
    }

    /**
     * The validity line joins fixed text around the two values: begin A and end B give 有效期A至B.
     */
    @Override
    public void onBind(RecyclerView.ViewHolder holder, int Realposition, CouponBean data) {
        ((MyCouponHolder)holder).couponTitle.setText(data.name);
        ((MyCouponHolder)holder).couponDesc.setText(data.service);
        ((MyCouponHolder)holder).couponTime.setText("有效期"+data.begin+"至"+data.end);
        // SimpleDraweeView loads the picture from this Uri asynchronously, so the row can show its
        // text before the image arrives.
        Uri uri = Uri.parse(data.pic);
        ((MyCouponHolder)holder).couponImg.setImageURI(uri);
    }

    /**
     * Caches the three TextViews onBind writes, the coupon image, and an ImageView found under
     * coupon_enable_img.
     */
    public class MyCouponHolder extends RecyclerView.ViewHolder{
        SimpleDraweeView couponImg;
        TextView couponTitle;
        TextView couponDesc;
        TextView couponTime;
        ImageView couponEnable;

        public MyCouponHolder(View itemView) {
            super(itemView);
            couponImg = itemView.findViewById(R.id.coupon_img);
            couponTitle = itemView.findViewById(R.id.my_coupon_title);
            couponDesc = itemView.findViewById(R.id.my_coupon_desc);
            couponTime = itemView.findViewById(R.id.my_coupon_time);
            couponEnable = itemView.findViewById(R.id.coupon_enable_img);
        }
    }
}
