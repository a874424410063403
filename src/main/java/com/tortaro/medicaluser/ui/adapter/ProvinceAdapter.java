/*
 * Shows provinces as text rows and marks one row as highlighted. The highlighted position is set
 * through highlightItem and checked against each bound position in onBind to pick between two
 * background colours.
 */
package com.tortaro.medicaluser.ui.adapter;

import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tortaro.medicaluser.R;
import com.tortaro.medicaluser.mvp.bean.ProvinceBean;

/**
 * 省份列表适配器
 */
public class ProvinceAdapter extends BaseListAdapter<ProvinceBean> {
    /**
     * -1 matches no adapter position, so no row starts out highlighted.
     */
    private int mHighlight = -1;
    private Resources resources;

    /**
     * Every row is redrawn, because both the old and the new highlighted row change colour.
     */
    public void highlightItem(int position){
        mHighlight = position;
        notifyDataSetChanged();
    }

    public boolean isSelected(int position){
        return mHighlight == position;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // onBind reads these resources, so binding depends on a holder having been created first.
        resources = parent.getResources();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.text_item,null);
        return new ProvinceHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int Realposition, ProvinceBean data) {
        ((ProvinceHolder)holder).name.setText(data.name);
        // Rows are reused, so both branches must set a colour, or a recycled row would keep the
        // old highlight.
        if(isSelected(Realposition)) {
            ((ProvinceHolder) holder).itemView.setBackgroundColor(resources.getColor(R.color.windowsColor));
        }else{
            ((ProvinceHolder) holder).itemView.setBackgroundColor(resources.getColor(R.color.windowsColorDark));
        }
    }

    class ProvinceHolder extends Holder{

        TextView name;

        public ProvinceHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.text);

        }
    }
}
