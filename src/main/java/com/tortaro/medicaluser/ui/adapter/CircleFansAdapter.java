/*
 * Lists fans, showing each one's name and a sex icon; the holder finds the name TextView and the
 * icon ImageView once, and onBind sets both for every row.
 */
package com.tortaro.medicaluser.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortaro.medicaluser.R;
import com.tortaro.medicaluser.mvp.bean.FansTopicBean;

public class CircleFansAdapter extends BaseListAdapter<FansTopicBean> {
    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.circle_fans_item,null);
        return new FansHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int Realposition, FansTopicBean data) {
        ((FansHolder)holder).name.setText(data.name);
        // Only an exact match with the literal 男 picks the man icon; any other value, including an
        // empty string, gets the other icon. Setting the icon in both branches replaces whatever a
        // recycled row showed.
        if (data.sex.equals("男")) {
            ((FansHolder) holder).sex.setImageResource(R.mipmap.circle_fans_man);
        }else {
            ((FansHolder) holder).sex.setImageResource(R.mipmap.circle_fans_wuman);
        }
    }

    class FansHolder extends BaseListAdapter.Holder{
        TextView name;
        ImageView sex;

        public FansHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.circle_fans_name);
            sex = itemView.findViewById(R.id.circle_fans_sex);
        }
    }
}
