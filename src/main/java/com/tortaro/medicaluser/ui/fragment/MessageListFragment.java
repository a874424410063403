/*
 * Message tab that lists typed messages page by page and falls back to a no-message panel when the
 * user is logged out or loading fails. Its own layout is inflated in onCreate and handed to
 * setContentView. onCreateView then finds the apply button and panels inside that view, so
 * onCreate must come first, which the fragment lifecycle ensures. Refresh restarts the presenter,
 * and loading more asks for the next page. Results, network errors and server errors each come
 * back through a view callback that toggles the panels, and a noAuth server error also wipes the
 * stored login token.
 */
package com.tortaro.medicaluser.ui.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.tortaro.medicaluser.R;
import com.tortaro.medicaluser.config.SharedInfo;
import com.tortaro.medicaluser.mvp.bean.TokenBean;
import com.tortaro.medicaluser.mvp.bean.TypeMessageBean;
import com.tortaro.medicaluser.mvp.presenter.GetTypeMessagePresenter;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IGetTypeMessagePresenter;
import com.tortaro.medicaluser.mvp.view.IGetTypeMessageView;
import com.tortaro.medicaluser.ui.adapter.MessageListAdapter;
import com.tortaro.medicaluser.ui.view.iview.IHomeFragmentCallback;

import java.util.ArrayList;

public class MessageListFragment extends BaseListFragment implements IGetTypeMessageView {
    private IGetTypeMessagePresenter getTypeMessagePresenter;
    private View view;
    private Button noOrderApply;
    private IHomeFragmentCallback listener;
    private LinearLayout noMessage;
    private LinearLayout messageListLayout;
    private MessageListAdapter adapter;
    private SharedPreferences shared;
    private SharedPreferences.Editor editor;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host is used only when it implements IHomeFragmentCallback; otherwise listener stays
        // null.
        if (context instanceof IHomeFragmentCallback) {
            listener = (IHomeFragmentCallback) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent. The view is kept in a field because onCreateView looks up its
        // children from it.
        view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_message, null);
        setContentView(view);
        getTypeMessagePresenter = new GetTypeMessagePresenter(this);
    }

    @Override
    void onCreateView() {
        setNotFindViewVisibility(View.GONE);
        noOrderApply = view.findViewById(R.id.applyment_apply);
        noOrderApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.homefragmentCallback();
            }
        });

        noMessage = view.findViewById(R.id.no_message);
        messageListLayout = view.findViewById(R.id.message_list);



        adapter = new MessageListAdapter();
        setListAdapter(adapter);
        setListLayoutManager(new LinearLayoutManager(getActivity()));
    }

    /**
     * Runs on every start, so returning to this tab while logged out shows the no-message panel
     * again and hides the list.
     */
    @Override
    public void onStart() {
        super.onStart();
        myIsLogin();
    }

    @Override
    void onBaseRefresh() {
        getTypeMessagePresenter.refresh();
    }

    @Override
    void onLoading() {
        getTypeMessagePresenter.getSysMessageToServer();
    }

    /**
     * nextPage advances only for a non-empty result. An empty one shows the no-message panel but
     * leaves the list layout and its data visible.
     */
    @Override
    public void showGetTypeMessageView(int nextPage, ArrayList<TypeMessageBean> messageList) {

        setRefreshing(false);
        if (messageList != null && messageList.size() > 0) {
            setNextPage(nextPage);
            noMessage.setVisibility(View.GONE);
            setRefreshLayoutVisibility(View.VISIBLE);
            messageListLayout.setVisibility(View.VISIBLE);
            setAdapterData(messageList);
        } else {
            noMessage.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void showVolleyError(int errorCode, String errorDesc, String apiInterface) {
        showVolleyError(apiInterface);

        noMessage.setVisibility(View.VISIBLE);
        messageListLayout.setVisibility(View.GONE);
    }

    /**
     * Codes other than error and noAuth are ignored. For noAuth, the token is blanked both in the
     * LGOIN_INFO preferences, written synchronously by commit, and in the TokenBean singleton that
     * the coupon and mine screens check.
     */
    @Override
    public void showServerError(String errorCode, String errorDesc) {
        if (errorCode.equals("error")) {
            noMessage.setVisibility(View.VISIBLE);
            messageListLayout.setVisibility(View.GONE);
        } else if (errorCode.equals("noAuth")) {
            shared = getActivity().getSharedPreferences(SharedInfo.LGOIN_INFO, Context.MODE_PRIVATE);
            editor = shared.edit();
            editor.putString("token", "");
            editor.commit();
            TokenBean.getInstance().token = "";
        }

    }

    public void myIsLogin() {
        if (TextUtils.isEmpty(TokenBean.getInstance().token)) {
            noMessage.setVisibility(View.VISIBLE);
            messageListLayout.setVisibility(View.GONE);
        }

    }
}
