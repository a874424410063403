/*
 * Lists departments with one highlighted: selectList holds one flag per data position. onBind
 * colours a name colorPrimary when its flag is true and textColor otherwise, and setSelectItem
 * moves the highlight and redraws. initSelectItem must run after the data is set and before
 * binding, since onBind reads selectList at each bound position.
 */
package com.tortaro.medicaluser.ui.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tortaro.medicaluser.R;
import com.tortaro.medicaluser.mvp.bean.DepartmentListItemBean;

import java.util.ArrayList;

public class DepartmentAdapter extends BaseListAdapter<DepartmentListItemBean> {
    private ArrayList<Boolean> selectList = new ArrayList<Boolean>();
    private Resources resources;

    /**
     * The Resources are kept so onBind can resolve colours without needing a context.
     */
    public DepartmentAdapter(Context context){
        resources = context.getResources();
    }
    /**
     * Sets only index selectItem to true: with three items, selectItem 1 gives [false, true,
     * false], and an index outside the list leaves all false. notifyDataSetChanged then rebinds
     * every row.
     */
    public void setSelectItem(int selectItem){
        for (int i = 0;i < selectList.size();i++){
            if (i == selectItem){
                selectList.set(i,true);
            }else {
                selectList.set(i,false);
            }
        }
        notifyDataSetChanged();
    }

    // The first item starts selected, all others unselected
    public void initSelectItem(){
        if (getData() != null) {
            if (getData().size() > 0) {
                // For three items this adds true at index 0 and then two false, giving [true,
                // false, false].
                selectList.add(0, true);
                for (int i = 0; i < getData().size() - 1; i++) {
                    selectList.add(false);
                }
            }
        }
    }
    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.department_item,null);
        return new DepartmentHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int Realposition, DepartmentListItemBean data) {
        if (selectList.get(Realposition)) {
            ((DepartmentHolder) holder).name.setTextColor(resources.getColor(R.color.colorPrimary));
        }else {
            ((DepartmentHolder) holder).name.setTextColor(resources.getColor(R.color.textColor));
        }
        ((DepartmentHolder)holder).name.setText(data.name);
    }
    class DepartmentHolder extends BaseListAdapter.Holder{
        TextView name;
        public DepartmentHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.text);
        }
    }
}
