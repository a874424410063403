/*
 * Base for list adapters that keeps the data list, adds an optional header view and footer view
 * around the data rows, and leaves row creation and binding to subclasses through onCreate and
 * onBind. getItemCount and getItemViewType place the header at adapter position 0 and the footer
 * at the last position. getRealPosition turns an adapter position back into a data index by
 * subtracting one when a header is set. Item clicks go to an OnItemClickListener with the data
 * index and the bean.
 */
package com.tortaro.medicaluser.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public abstract class BaseListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Declared with the raw type. Set it before rows are bound, because only rows bound while a
     * listener is present get a click handler.
     */
    private OnItemClickListener mListener;
    public void setOnItemClickListener(OnItemClickListener listener){
        mListener = listener;
    }


    public static final int TYEP_HEADER = 0;
    public static final int TYEP_FOOTER = 1;
    public static final int TYPE_NORMAL = 2;

    private View mHeaderView;
    private View mFooterView;

    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
    }

    public void setFooterView(View footerView) {
        mFooterView = footerView;
    }

    private ArrayList<T> mDatas = new ArrayList<>();

    /**
     * Copies the given items into the adapter's own list, replacing its old contents, and redraws
     * everything.
     */
    public void setDatas(ArrayList<T> datas) {
        mDatas.clear();
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * position is a data index; notifyItemRemoved receives its adapter position, one more with a
     * header.
     */
    public void removeItem(int position){
        mDatas.remove(position);
        notifyItemRemoved(mHeaderView == null ? position : position + 1);
    }

    public ArrayList<T> getData(){
        return mDatas;
    }

    @Override
    public int getItemViewType(int position) {
        int type = TYPE_NORMAL;
        if (mHeaderView != null || mFooterView != null) {
            if (mHeaderView != null && position == 0) {
                type = TYEP_HEADER;
            } else if (mFooterView != null && position == getItemCount() - 1) {
                type = TYEP_FOOTER;
            }
        }
        return type;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mHeaderView != null && viewType == TYEP_HEADER) {
            return new Holder(mHeaderView);
        } else if (mFooterView != null && viewType == TYEP_FOOTER) {
            return new Holder(mFooterView);
        } else {
            return onCreate(parent, viewType);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header and footer views are supplied ready-made, so they need no binding.
        if (getItemViewType(position) == TYEP_HEADER) return;
        if (getItemViewType(position) == TYEP_FOOTER) return;
        // Example with a header: layout position 3 gives data index 2.
        final int pos = getRealPosition(holder);
        final T data = mDatas.get(pos);
        onBind(holder, pos, data);
        if(mListener!=null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row's index is read at the click, so rows that moved since their bind
                    // report where they are now.
                    int clicked = getRealPosition(holder);
                    mListener.onItemClick(clicked,mDatas.get(clicked));
                }
            });
        }
    }

    public int getRealPosition(RecyclerView.ViewHolder holder) {
        int position = holder.getLayoutPosition();
        return mHeaderView == null ? position : position - 1;
    }

    @Override
    public int getItemCount() {
        // The header and the footer each add one: three items with both give 5, and with only one
        // of them give 4.
        return mDatas == null ? 0 : (mHeaderView != null ? (mFooterView != null ? mDatas.size() + 2 : mDatas
                .size() + 1) : (mFooterView != null ? mDatas.size() + 1 : mDatas.size()));
    }

    public abstract RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType);

    public abstract void onBind(RecyclerView.ViewHolder holder, int Realposition, T data);

    public class Holder extends RecyclerView.ViewHolder {

        public Holder(View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickListener<T>{
        void onItemClick(int position,T data);
    }

}
