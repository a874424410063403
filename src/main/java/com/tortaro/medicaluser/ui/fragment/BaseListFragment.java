/*
 * Abstract base for paged, pull-to-refresh lists. onCreateView inflates the default layout, or
 * uses a view given earlier through setContentView, then runs the subclass hook, which must call
 * setListAdapter and setListLayoutManager. It then attaches both, wires swipe and retry, and makes
 * the first onBaseRefresh unless isLogin marked the user as logged out. Paging relies on the
 * subclass passing each response's next page to setNextPage; when a scroll stops on the last item
 * and nextPage is positive, the listener clears it and calls onLoading. Network errors show a
 * clickable retry message.
 */
package com.tortaro.medicaluser.ui.fragment;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.tortaro.medicaluser.R;
import com.tortaro.medicaluser.mvp.bean.TokenBean;
import com.tortaro.medicaluser.mvp.view.IBaseView;
import com.tortaro.medicaluser.ui.adapter.BaseListAdapter;

import java.util.ArrayList;

public abstract class BaseListFragment extends Fragment implements IBaseView {

    /**
     * Updated in onScrolled from layoutManager, so it changes only once the list has actually
     * scrolled.
     */
    private int lastVisibleItem;
    private BaseListAdapter adapter;
    private LinearLayoutManager layoutManager;
    private RecyclerView listView;
    private SwipeRefreshLayout refreshLayout;
    /**
     * Must be set before the view is created; a supplied view must contain list_view,
     * refresh_view, content_collect_no and no_content_text.
     */
    private View contentView;
    private ViewGroup notFindView;
    private SharedPreferences shared;
    private SharedPreferences.Editor editor;
    private boolean islogin = true;

    private TextView noContent;

    public Resources resources;

    public void setContentView(View contentView) {
        this.contentView = contentView;
    }

    public RecyclerView getListView() { return listView;}

    /**
     * The getter returns the last value passed here, not the view's current state.
     */
    private int notFindViewVisibility = View.GONE;
    public void setNotFindViewVisibility(int notFindViewVisibility) {
        this.notFindViewVisibility = notFindViewVisibility;
        // notFindView is assigned in onCreateView, so this and the other view setters need the
        // view to exist.
        notFindView.setVisibility(notFindViewVisibility);
    }
    public int getNotFindViewVisibility() {
        return notFindViewVisibility;
    }

    private int refreshLayoutVisibility = View.GONE;
    public void setRefreshLayoutVisibility(int refreshLayoutVisibility) {
        this.refreshLayoutVisibility = refreshLayoutVisibility;
        refreshLayout.setVisibility(refreshLayoutVisibility);
    }
    public int getRefreshLayoutVisibility() {
        return refreshLayoutVisibility;
    }

    public void setRefreshing(boolean refreshing) {
        refreshLayout.setRefreshing(refreshing);
    }

    public void setListAdapter(BaseListAdapter adapter) {
        this.adapter = adapter;
    }
    public BaseListAdapter getListAdapter() {
        return adapter;
    }
    public void setAdapterData(ArrayList datas) {
        // Replaces all rows and redraws the whole list; no per-item change notification is sent.
        adapter.setDatas(datas);
        adapter.notifyDataSetChanged();
    }


    public void setListLayoutManager(LinearLayoutManager linearLayoutManager) {
        layoutManager = linearLayoutManager;
    }
    public LinearLayoutManager getListLayoutManager() {
        return layoutManager;
    }

    public void setNoContentText(String text) {
        noContent.setText(text);
    }

    public void setNoContentEnable(boolean enable) {
        noContent.setEnabled(enable);
    }

    /**
     * -1 means no further page is known; load-more stays off until a response sets a positive
     * page.
     */
    private int nextPage = -1;

    public int getNextPage() {
        return nextPage;
    }

    public void setNextPage(int nextPage) {
        this.nextPage = nextPage;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view;
        if (contentView == null) {
            view = inflater.inflate(R.layout.fragment_base_list, container, false);
        } else {
            view = contentView;
        }

        listView = view.findViewById(R.id.list_view);
        refreshLayout = view.findViewById(R.id.refresh_view);
        notFindView = view.findViewById(R.id.content_collect_no);
        noContent = view.findViewById(R.id.no_content_text);

        // Runs after the views are found but before the adapter is attached; the scroll listener
        // calls adapter.getItemCount(), so an adapter must be set in this hook.
        onCreateView();

        listView.setLayoutManager(layoutManager);
        listView.setAdapter(adapter);

        resources = getResources();

        refreshLayout.setColorSchemeColors(resources.getColor(R.color.colorPrimary));
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                onBaseRefresh();
            }
        });

        //改变滚动条显示位置
        refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));

        //网络连接失败点击重新获取
        noContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notFindView.setVisibility(View.GONE);
                refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
                refreshLayout.setRefreshing(true);
                onBaseRefresh();
            }
        });

        // setOnScrollListener sets a single listener, replacing any earlier one.
        listView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // For example, with 20 rows and row 19 last visible, 19 + 1 == 20; the page then
                // loads if nextPage is positive.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItem + 1 == adapter.getItemCount()
                        && nextPage > 0) {
                    nextPage = -1;
                    onLoading();
                    refreshLayout.setRefreshing(true);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });

        refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        // The spinner shows before the first load; a subclass response turns it off through
        // setRefreshing(false).
        refreshLayout.setRefreshing(true);
        // A subclass that calls isLogin() from its onCreateView() hook skips the first load for
        // logged-out users and keeps the login prompt.
        if (islogin)
        {
            onBaseRefresh();
        }


        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * 网络连接错误，点击重新连接
     */
    public void showVolleyError(String apiInterface) {
        refreshLayout.setRefreshing(false);
        // Enabled again here because the empty-result paths disable the same text view's click.
        noContent.setEnabled(true);
        noContent.setText("网络连接失败\n点击重新连接～");
        notFindView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProcess(boolean show) {

    }

    @Override
    public void showVolleyError(int errorCode, String errorDesc, String apiInterface) {
        showVolleyError(apiInterface);
    }

    @Override
    public void showServerError(String errorCode, String errorDesc) {
        // Only "error" is handled here; "noAuth" leaves the stored token alone, unlike the other
        // base fragments.
        if (errorCode.equals("error")) {
            Toast.makeText(getActivity(), errorDesc, Toast.LENGTH_SHORT).show();
        }
    }

    public void isLogin(){
        // A null or empty token counts as logged out: the login prompt shows with its click
        // disabled.
        if (TokenBean.getInstance().token == null || TokenBean.getInstance().token.equals("")){
            //未登录数据
            setNotFindViewVisibility(View.VISIBLE);
            setNoContentEnable(false);
            setNoContentText(getResources().getString(R.string.please_login));
            islogin = false;
        } else {
            islogin = true;
        }
    }

    abstract void onCreateView();

    abstract void onLoading();

    abstract void onBaseRefresh();
}
