/*
 * Fills the advisory tab of CircleFragment: it only inflates its layout and shows the empty view
 * with a fixed no-consultations message, without loading any data.
 */
package com.tortaro.medicaluser.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tortaro.medicaluser.R;

public class CircleAdvisoryFragment extends Fragment {

    private SwipeRefreshLayout refreshLayout;
    private RecyclerView advisoryRecyclerView;
    private ViewGroup noCollect;
    private TextView noContent;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_circle_advisory, container, false);
        noCollect = view.findViewById(R.id.content_collect_no);
        // The empty view is shown unconditionally as soon as the view is created.
        noCollect.setVisibility(View.VISIBLE);
        noContent = view.findViewById(R.id.no_content_text);
        noContent.setText("暂时没有咨询哦～～");
        return view;
    }
}
