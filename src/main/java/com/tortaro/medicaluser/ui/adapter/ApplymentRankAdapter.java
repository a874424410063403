/*
 * Fills each row of the rank list with a rank bean's name and cost. Rows are inflated with the
 * parent and attachToRoot false, so the item layout's own layout parameters are kept while
 * RecyclerView attaches the view itself.
 */
package com.tortaro.medicaluser.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tortaro.medicaluser.R;
import com.tortaro.medicaluser.mvp.bean.ApplymentRankBean;

public class ApplymentRankAdapter extends BaseListAdapter<ApplymentRankBean> {

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.applyment_rank_item,parent,false);
        return new RankHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int Realposition, ApplymentRankBean data) {
        ((RankHolder) holder).name.setText(data.name);
        ((RankHolder) holder).price.setText(data.cost);
    }

    class RankHolder extends Holder {
        TextView name;
        /**
         * Shows the bean's cost field, as text, as the rank's price.
         */
        TextView price;

        public RankHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.applyment_rank_name);
            price = itemView.findViewById(R.id.applyment_rank_price);
        }
    }
}
