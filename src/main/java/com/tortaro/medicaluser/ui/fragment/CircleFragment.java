/*
 * Hosts the circle screen, where four tab headers switch the content area between the advisory,
 * attention, fans and find child fragments. Clicking a tab gives its title the selected colour and
 * shows its underline, resets the other three, and replaces whatever sits in circle_framelayout
 * with that tab's fragment. The attention tab's fragment is loaded when the view is built. On each
 * onStart the empty view shows a login prompt when there is no token and is hidden otherwise.
 */
package com.tortaro.medicaluser.ui.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tortaro.medicaluser.R;
import com.tortaro.medicaluser.mvp.bean.TokenBean;

public class CircleFragment extends BaseFragment implements View.OnClickListener {

    /**
     * The four clickable tab headers; their view ids are the cases handled in onClick.
     */
    private RelativeLayout advisory, attention, fans, find;
    /**
     * Counts and titles; only the titles are recoloured in this class.
     */
    private TextView attentionNum, attentionText, fansNum, fansText, advisoryText, findText;
    /**
     * Underline views, one per tab, visible only under the selected tab.
     */
    private View attentionSelect, fansSelect, advisorySelect, findSelect;

    //资源对象
    private Resources resources;

    //各个模块的Fragment
    private Fragment advisoryFragment, attentionFragment, fansFragment, findFragment;

    //空视图部分
    public ViewGroup  noViewGroup;
    /**
     * The empty view and its text, switched in onStart by login state.
     */
    public TextView noContent;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_circle, container, false);
        // Cached before initView because onClick reads colours from it.
        resources = getResources();
        initView(view);
        return view;
    }

    /**
     * 初始化控件
     * @param view
     */
    private void initView(View view) {
        advisory = view.findViewById(R.id.circle_tab_advisory);
        attention = view.findViewById(R.id.circle_tab_attention);
        fans = view.findViewById(R.id.circle_tab_fans);
        find = view.findViewById(R.id.circle_tab_find);

        noViewGroup = view.findViewById(R.id.content_collect_no);
        noContent = view.findViewById(R.id.no_content_text);

        advisory.setOnClickListener(this);
        attention.setOnClickListener(this);
        fans.setOnClickListener(this);
        find.setOnClickListener(this);

        attentionNum = view.findViewById(R.id.circle_attention_num);
        attentionText = view.findViewById(R.id.circle_attention_text);
        attentionSelect = view.findViewById(R.id.circle_select_attention);
        fansNum = view.findViewById(R.id.circle_fans_num);
        fansText = view.findViewById(R.id.circle_fans_text);
        fansSelect = view.findViewById(R.id.circle_select_fans);
        advisoryText = view.findViewById(R.id.circle_advisory_text);
        advisorySelect = view.findViewById(R.id.circle_select_advisory);
        findText = view.findViewById(R.id.circle_find_text);
        findSelect = view.findViewById(R.id.circle_select_find);

        // Each tab fragment is created once per view creation, and the same instance is reused on
        // every switch to that tab.
        advisoryFragment = new CircleAdvisoryFragment();
        attentionFragment = new CircleAttentionFragment();
        fansFragment = new CircleFansFragment();
        findFragment = new CircleFindFragment();

        // The transaction goes through the activity's fragment manager and shows the attention
        // list first; commit schedules it rather than running it at once.
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.circle_framelayout, attentionFragment).commit();
    }

    @Override
    public void onStart() {
        super.onStart();
        // A null or empty token counts as logged out; then the prompt text is set and the empty
        // view is shown.
        if (TokenBean.getInstance().token != null && !TokenBean.getInstance().token.equals("")) {
            noViewGroup.setVisibility(View.GONE);
        } else {
            noContent.setText("请登录后查看～～");
            noViewGroup.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // Every case follows the same pattern: the clicked tab gets the selected colour and its
        // underline, the other three get the unselected colour and no underline, and then the
        // content area is replaced. Adding a tab means touching every case.
        switch (v.getId()) {
            // Advisory tab: switches to the CircleAdvisoryFragment, which only shows its empty
            // message.
            case R.id.circle_tab_advisory: {
                advisoryText.setTextColor(resources.getColor(R.color.circleTabSelectColor));
                advisorySelect.setVisibility(View.VISIBLE);
                attentionText.setTextColor(resources.getColor(R.color.circleUnTabSelectColor));
                attentionSelect.setVisibility(View.GONE);
                findText.setTextColor(resources.getColor(R.color.circleUnTabSelectColor));
                findSelect.setVisibility(View.GONE);
                fansText.setTextColor(resources.getColor(R.color.circleUnTabSelectColor));
                fansSelect.setVisibility(View.GONE);
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.circle_framelayout, advisoryFragment).commit();
                break;
            }

            // Attention tab, the one whose fragment is loaded when the view is built.
            case R.id.circle_tab_attention: {
                attentionText.setTextColor(resources.getColor(R.color.circleTabSelectColor));
                attentionSelect.setVisibility(View.VISIBLE);
                findText.setTextColor(resources.getColor(R.color.circleUnTabSelectColor));
                findSelect.setVisibility(View.GONE);
                fansText.setTextColor(resources.getColor(R.color.circleUnTabSelectColor));
                fansSelect.setVisibility(View.GONE);
                advisoryText.setTextColor(resources.getColor(R.color.circleUnTabSelectColor));
                advisorySelect.setVisibility(View.GONE);
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.circle_framelayout, attentionFragment).commit();
                break;
            }

            // Fans tab: switches to the fans list fragment.
            case R.id.circle_tab_fans: {
                fansText.setTextColor(resources.getColor(R.color.circleTabSelectColor));
                fansSelect.setVisibility(View.VISIBLE);
                attentionText.setTextColor(resources.getColor(R.color.circleUnTabSelectColor));
                attentionSelect.setVisibility(View.GONE);
                findText.setTextColor(resources.getColor(R.color.circleUnTabSelectColor));
                findSelect.setVisibility(View.GONE);
                advisoryText.setTextColor(resources.getColor(R.color.circleUnTabSelectColor));
                advisorySelect.setVisibility(View.GONE);
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.circle_framelayout, fansFragment).commit();
                break;
            }

            // Find tab: switches to the community list fragment.
            case R.id.circle_tab_find: {
                findText.setTextColor(resources.getColor(R.color.circleTabSelectColor));
                findSelect.setVisibility(View.VISIBLE);
                attentionText.setTextColor(resources.getColor(R.color.circleUnTabSelectColor));
                attentionSelect.setVisibility(View.GONE);
                fansText.setTextColor(resources.getColor(R.color.circleUnTabSelectColor));
                fansSelect.setVisibility(View.GONE);
                advisoryText.setTextColor(resources.getColor(R.color.circleUnTabSelectColor));
                advisorySelect.setVisibility(View.GONE);
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.circle_framelayout, findFragment).commit();
                break;
            }
        }
    }
}
