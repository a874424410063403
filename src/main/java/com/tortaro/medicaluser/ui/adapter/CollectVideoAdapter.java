/*
 * Lists collected videos: each row has an image and a title, and binding writes the bean's name
 * into the title.
 */
package com.tortaro.medicaluser.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tortaro.medicaluser.R;
import com.tortaro.medicaluser.mvp.bean.collectVideoBean;
import com.facebook.drawee.view.SimpleDraweeView;

public class CollectVideoAdapter extends BaseListAdapter<collectVideoBean> {
    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // With attachToRoot false, RecyclerView attaches the row itself, while the parent still
        // supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.collect_video_item,parent,false);
        return new VideoHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, collectVideoBean data) {
        ((VideoHolder)holder).videoTextView.setText(data.name);
    }
    /**
     * Extends the inherited Holder type directly, the same base the other list adapters name as
     * BaseListAdapter.Holder.
     */
    class VideoHolder extends Holder {
        SimpleDraweeView videoImg;
        TextView videoTextView;
        public VideoHolder(View itemView) {
            super(itemView);
            videoImg = itemView.findViewById(R.id.collect_video_img);
            videoTextView = itemView.findViewById(R.id.collect_video_title);
        }

    }
}
