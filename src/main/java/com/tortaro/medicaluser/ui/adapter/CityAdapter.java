/*
 * Lists cities by name, using the shared text_item row layout, whose TextView with id text
 * receives each CityBean's name.
 */
package com.tortaro.medicaluser.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tortaro.medicaluser.R;
import com.tortaro.medicaluser.mvp.bean.CityBean;

public class CityAdapter extends BaseListAdapter<CityBean> {

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.text_item ,null);
        return new CityHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int Realposition, CityBean data) {
        ((CityHolder)holder).name.setText(data.name);
    }

    /**
     * DepartmentAdapter looks up the same id text in its own row layout, so both layouts must keep
     * that id.
     */
    class CityHolder extends BaseListAdapter.Holder{
        TextView name;

        public CityHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.text);
        }
    }
}
