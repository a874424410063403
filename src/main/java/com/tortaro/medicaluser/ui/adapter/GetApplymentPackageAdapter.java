/*
 * Shows one package banner per row: each row holds a single SimpleDraweeView, and onBind loads it
 * from the bean's pic_id, read as a Uri string.
 */
package com.tortaro.medicaluser.ui.adapter;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortaro.medicaluser.R;
import com.tortaro.medicaluser.mvp.bean.ApplymentPackageBean;
import com.facebook.drawee.view.SimpleDraweeView;

public class GetApplymentPackageAdapter extends BaseListAdapter<ApplymentPackageBean> {
    /**
     * onCreate ignores viewType, so every row uses home_package_item.
     */
    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_package_item,null);
        return new ApplymentPackageHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int Realposition, ApplymentPackageBean data) {
        // An empty pic_id clears the image that a recycled holder still shows.
        if (!TextUtils.isEmpty(data.pic_id)){
            // Reached only for a non-null, non-empty pic_id, so Uri.parse never receives null
            // here.
            Uri uri = Uri.parse(data.pic_id);
            ((ApplymentPackageHolder)holder).background.setImageURI(uri);
        } else {
            ((ApplymentPackageHolder)holder).background.setImageURI((Uri) null);
        }
    }

    /**
     * Extends RecyclerView.ViewHolder directly rather than BaseListAdapter.Holder; it caches only
     * the background view.
     */
    public class ApplymentPackageHolder extends RecyclerView.ViewHolder{
        SimpleDraweeView background;
        public ApplymentPackageHolder(View itemView) {
            super(itemView);
            background = itemView.findViewById(R.id.home_package_bg);
        }
    }
}
