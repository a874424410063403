/*
 * Fills topic rows: onCreate inflates one row layout and wraps it in a holder that looks up four
 * TextViews once. onBind then copies the bean's pname, content, creation time and community into
 * them, so a recycled row only needs new text.
 */
package com.tortaro.medicaluser.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tortaro.medicaluser.R;
import com.tortaro.medicaluser.mvp.bean.StartTopicBean;

/**
 * Lists topics, filling four text fields from each StartTopicBean.
 */
public class CircleAttentionAdapter extends BaseListAdapter<StartTopicBean> {
    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the inflater applies no layout params from a parent to the
        // row's root.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.circle_attention_item,null);

        return new AttentionHolder(itemView);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int Realposition, StartTopicBean data) {
        ((AttentionHolder)holder).name.setText(data.pname);
        ((AttentionHolder)holder).content.setText(data.content);
        ((AttentionHolder)holder).time.setText(data.createTime);
        ((AttentionHolder)holder).circle.setText(data.community);
    }

    /**
     * Caches the four TextViews so each bind avoids repeated findViewById lookups.
     */
    class AttentionHolder extends BaseListAdapter.Holder{
        TextView name;
        TextView content;
        TextView time;
        TextView circle;

        public AttentionHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.circle_attention_name);
            content = itemView.findViewById(R.id.circle_attention_text);
            time = itemView.findViewById(R.id.circle_attention_release_time);
            circle = itemView.findViewById(R.id.circle_attention_release_circle);

        }
    }


}
