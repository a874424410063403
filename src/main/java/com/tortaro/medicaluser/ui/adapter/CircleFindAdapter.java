/*
 * Lists communities: each row shows the bean's name, its remark as a description and its isHot
 * value as text, bound into three TextViews that the holder looks up once when the row is created.
 */
package com.tortaro.medicaluser.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tortaro.medicaluser.R;
import com.tortaro.medicaluser.mvp.bean.CommunityBean;

public class CircleFindAdapter extends BaseListAdapter<CommunityBean>{
    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.circle_find_item,null);
        return new FindHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int Realposition, CommunityBean data) {
        ((FindHolder)holder).name.setText(data.name);
        ((FindHolder)holder).desc.setText(data.remark);
        ((FindHolder)holder).hot.setText(data.isHot);
    }

    /**
     * Holds the three TextViews; desc is found under circle_name_desc, an id with a different
     * prefix from its siblings, so the layout must keep that id.
     */
    class FindHolder extends BaseListAdapter.Holder{
        TextView name;
        TextView desc;
        TextView hot;

        public FindHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.circle_find_name);
            desc = itemView.findViewById(R.id.circle_name_desc);
            hot = itemView.findViewById(R.id.circle_find_hot);
        }
    }
}
