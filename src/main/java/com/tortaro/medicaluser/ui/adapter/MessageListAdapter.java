/*
 * Shows messages in a RecyclerView built on BaseListAdapter. onCreate inflates one row layout and
 * wraps it in a MessageHolder, which looks up its four TextViews once. onBind then copies the
 * title, sender, time and content of the given TypeMessageBean into them.
 */
package com.tortaro.medicaluser.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tortaro.medicaluser.R;
import com.tortaro.medicaluser.mvp.bean.TypeMessageBean;

/**
 * 消息列表：标题、发送方、时间和内容
 */
public class MessageListAdapter extends BaseListAdapter<TypeMessageBean> {

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.message_list_item, parent, false);
        return new MessageHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int Realposition, TypeMessageBean data) {
        ((MessageHolder) holder).title.setText(data.title);
        ((MessageHolder) holder).from.setText(data.from);
        ((MessageHolder) holder).sendTime.setText(data.sendTime);
        ((MessageHolder) holder).content.setText(data.content);
    }

    public class MessageHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView from;
        TextView sendTime;
        TextView content;

        public MessageHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.message_item_title);
            from = itemView.findViewById(R.id.message_item_from);
            sendTime = itemView.findViewById(R.id.message_item_time);
            content = itemView.findViewById(R.id.message_item_content);
        }
    }
}
