/*
 * Shows the user's saved articles and videos as two swipeable tabs. A MyFragmentPagerAdapter gets
 * the two fragments with their tab titles. The ViewPager takes that adapter, and the TabLayout
 * then builds its tabs from the pager's page titles.
 */
package com.tortaro.medicaluser.ui.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import com.tortaro.medicaluser.R;
import com.tortaro.medicaluser.ui.adapter.MyFragmentPagerAdapter;
import com.tortaro.medicaluser.ui.fragment.CollectArticleFragment;
import com.tortaro.medicaluser.ui.fragment.CollectVideoFragment;

/**
 * file:CollectActivity
 * Description:
 * * 我的收藏：文章、视频
 */
public class CollectActivity extends BaseActivity {
    @Override
    public void onCreate() {
        isLogin(); //判断是否登录
        setContentView(R.layout.activity_collect);
        setHomeBackEnable(true);
        ViewPager viewPager = findViewById(R.id.collect_viewpager);
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager());
        // The add order fixes the page order: articles at position 0, videos at position 1.
        adapter.addFragment(new CollectArticleFragment(), "文章");
        adapter.addFragment(new CollectVideoFragment(), "视频");
        viewPager.setAdapter(adapter);
        ((TabLayout) findViewById(R.id.collect_tab)).setupWithViewPager(viewPager);
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle("我的收藏");
    }

    @Override
    public void Reconnection() {

    }

}
