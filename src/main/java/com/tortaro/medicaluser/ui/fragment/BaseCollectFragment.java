/*
 * Abstract base for collection lists: a RecyclerView inside a SwipeRefreshLayout, with an
 * empty-state view and a network-retry text. Subclasses supply the layout manager, the optional
 * grid decoration, the adapter and the refresh and load-more hooks. Every onStart shows the
 * spinner and calls onBaseRefresh, so the data reloads each time the fragment comes back into
 * view. Scrolling to the end calls onLoading while the public nextPage is positive. A server
 * "noAuth" error wipes the stored login token.
 */
package com.tortaro.medicaluser.ui.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.tortaro.medicaluser.R;
import com.tortaro.medicaluser.config.SharedInfo;
import com.tortaro.medicaluser.mvp.bean.TokenBean;
import com.tortaro.medicaluser.mvp.view.IBaseView;
import com.tortaro.medicaluser.ui.adapter.BaseListAdapter;
import com.tortaro.medicaluser.ui.view.utils.DividerGridItemDecoration;

public abstract class BaseCollectFragment extends Fragment implements IBaseView {

    /**
     * Subclasses set this to a positive page after each response to allow the next load-more; the
     * scroll listener sets it to -1 before calling onLoading.
     */
    public int nextPage;
    public RecyclerView listView;
    public SwipeRefreshLayout refreshLayout;
    public TextView noContent;
    public ViewGroup noViewGroup;
    private SharedPreferences shared;
    private SharedPreferences.Editor editor;
    public TextView noCollect;

    private Resources resources;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_base_collect, container, false);
        listView = view.findViewById(R.id.collect_list);
        // The decoration is added only for a staggered grid on API 21 or above (SDK_INT > 20);
        // getLayoutManager is called again later to attach the manager.
        if (getLayoutManager() instanceof StaggeredGridLayoutManager && Build.VERSION.SDK_INT > 20) {//瀑布流布局，21及以上时添加分割线
            listView.addItemDecoration(getDecoration());
        }
        refreshLayout = view.findViewById(R.id.collect_refresh);
        noViewGroup = view.findViewById(R.id.content_collect_no);
        noContent = view.findViewById(R.id.no_content_text);
        noCollect = view.findViewById(R.id.no_collect);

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
                // Retry hides both empty-state views, shows the spinner at the 24dp offset and
                // reloads.
                noViewGroup.setVisibility(View.GONE);
                noCollect.setVisibility(View.GONE);
                refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
                refreshLayout.setRefreshing(true);
                onBaseRefresh();
            }
        });

        listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            }
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE){
                    int lastPosition = -1;
                    final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager instanceof GridLayoutManager) {
                        lastPosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
                    }else if (layoutManager instanceof LinearLayoutManager) {
                        lastPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                    }else if (layoutManager instanceof StaggeredGridLayoutManager) {
                        // Each span reports its own last visible item, so the largest one is
                        // taken; for example, two spans reporting {8, 9} give 9, and with 10 items
                        // that matches itemCount - 1.
                        int [] lastPositions = new int[((StaggeredGridLayoutManager)layoutManager).getSpanCount()];
                        ((StaggeredGridLayoutManager)layoutManager).findLastVisibleItemPositions(lastPositions);
                        lastPosition = findMax(lastPositions);
                    }
                    // Fires when the last item rests in view and a next page is known; clearing
                    // nextPage blocks repeat loads until the response sets it again.
                    if (lastPosition == recyclerView.getLayoutManager().getItemCount() - 1 && nextPage > 0) {
                        nextPage = -1;
                        onLoading();
                        refreshLayout.setRefreshing(true);
                    }
                }
            }
        });

        // The subclass hook runs before getLayoutManager and getAdapter are attached, so it can
        // build them there.
        onCreateView();

        listView.setLayoutManager(getLayoutManager());
        listView.setAdapter(getAdapter());

        return view;
    }

    abstract RecyclerView.LayoutManager getLayoutManager();

    abstract DividerGridItemDecoration getDecoration();

    //找出最大值|StaggeredGridLayoutManager
    private int findMax(int[] lastPositions) {
        // Starts from the first span; the array length is the span count.
        int max = lastPositions[0];
        for (int value : lastPositions) {
            if (value > max) {
                max = value;
            }
        }
        return max;
    }

    @Override
    public void onStart() {
        super.onStart();
        refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        // This is the first load as well as every reload; onCreateView itself never calls
        // onBaseRefresh.
        refreshLayout.setRefreshing(true);
        noCollect.setVisibility(View.GONE);
        onBaseRefresh();
    }

    /**
     * 网络连接错误，点击重新连接
     */
    public void showVolleyError() {
        refreshLayout.setRefreshing(false);
        // The retry click listener on noContent is always enabled here; noCollect is left as it
        // is.
        noContent.setText("网络连接失败\n点击重新连接～");
        noViewGroup.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProcess(boolean show) {
    }

    @Override
    public void showVolleyError(int errorCode, String errorDesc, String apiInterface) {
        showVolleyError();
    }

    @Override
    public void showServerError(String errorCode, String errorDesc) {
        refreshLayout.setRefreshing(false);
        // errorCode must be non-null. A code other than "error" or "noAuth" only stops the
        // spinner.
        if (errorCode.equals("error")) {
            Toast.makeText(getActivity(), errorDesc, Toast.LENGTH_SHORT).show();
        } else if (errorCode.equals("noAuth")) {
            shared = getActivity().getSharedPreferences(SharedInfo.LGOIN_INFO, Context.MODE_PRIVATE);
            editor = shared.edit();
            editor.putString("token", "");
            // commit writes synchronously, and the in-memory TokenBean is cleared as well, so both
            // the stored token and the live token become empty.
            editor.commit();
            TokenBean.getInstance().token = "";
        }
    }

    abstract void onCreateView();

    abstract BaseListAdapter getAdapter();

    abstract void onLoading();

    abstract void onBaseRefresh();




}
