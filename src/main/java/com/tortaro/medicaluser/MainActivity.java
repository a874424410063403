/*
 * Hosts the main screen: a five-page ViewPager tied to a bottom TabLayout, a navigation drawer and
 * an options menu. onCreate loads the layout and sets the FIRST flag to false in the "headlines"
 * preferences. It then calls initView, which wires the page listener and the drawer, and through
 * setTabLayout and setupViewPager builds the pages and tab icons. The page order set in
 * setupViewPager must match the toolbar titles in onPageSelected and the icon slots in
 * setTabLayout. Tapping a tab moves the pager, and the action bar's home button opens the drawer.
 */
package com.tortaro.medicaluser;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;

import com.tortaro.medicaluser.config.AppConfig;
import com.tortaro.medicaluser.helper.LogHelper;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IApplymentDoctorPresenter;
import com.tortaro.medicaluser.ui.activity.SettingActivity;
import com.tortaro.medicaluser.ui.activity.BaseActivity;
import com.tortaro.medicaluser.ui.activity.CircleActivity;
import com.tortaro.medicaluser.ui.activity.CollectActivity;
import com.tortaro.medicaluser.ui.activity.NearbyActivity;
import com.tortaro.medicaluser.ui.adapter.MyFragmentPagerAdapter;
import com.tortaro.medicaluser.ui.fragment.CenterFragment;
import com.tortaro.medicaluser.ui.fragment.CouponGetListFragment;
import com.tortaro.medicaluser.ui.fragment.HomeFragment;
import com.tortaro.medicaluser.ui.fragment.MessageListFragment;
import com.tortaro.medicaluser.ui.fragment.MineFragment;
import com.tortaro.medicaluser.ui.view.iview.IHomeFragmentCallback;
import com.tortaro.medicaluser.ui.view.utils.DrawableColorUtils;

public class MainActivity extends BaseActivity implements IHomeFragmentCallback {


    /**
     * Preferences file "headlines"; onCreate opens it only to clear its FIRST flag.
     */
    private SharedPreferences setting;


    private IApplymentDoctorPresenter presenter;


    /**
     * Cached in onCreate before initView runs, because setTabLayout reads every tab drawable
     * through it.
     */
    private Resources resources;
    private DrawerLayout mDrawerLayout;
    private TabLayout bottomTab;
    private ViewPager homeViewPager;
    private ActionBar ab;


    @Override
    public void onCreate() {
        setContentView(R.layout.content_main);
        setProgressEnable(false);
        resources = getResources();
        setting = getSharedPreferences("headlines", MODE_PRIVATE);
        // commit writes synchronously, so FIRST=false is stored before the views are built; this
        // happens on every creation of the activity, not only the first.
        setting.edit().putBoolean("FIRST", false).commit();
        initView();

    }


    private void initView() {
        ab = getSupportActionBar();
        // Shows the home button, whose clicks reach onOptionsItemSelected as android.R.id.home and
        // open the drawer; a support action bar must already exist, or this line throws.
        ab.setDisplayHomeAsUpEnabled(true);
        homeViewPager = findViewById(R.id.home_viewpager);
        mDrawerLayout = findViewById(R.id.drawer_layout);
        //底部通栏
        bottomTab = findViewById(R.id.home_bottom_tab);
        // Keeps the toolbar title in step with the current page, whether it changed by a swipe or
        // by a tab tap.
        homeViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions follow the add order in setupViewPager: 0 home, 1 messages, 2 centre,
                // 3 mine, 4 coupon events. Page 0 shows the app name instead of its tab label, and
                // page 2 gets a title even though its tab label is empty.
                switch (position) {
                    case 0:
                        toolbar.setTitle(getString(R.string.app_name));
                        break;
                    case 1:
                        toolbar.setTitle("消息");
                        break;
                    case 2:
                        toolbar.setTitle("在线会诊");
                        break;
                    case 3:
                        toolbar.setTitle("我");
                        break;

                    case 4:
                        toolbar.setTitle("活动");
                        break;
                }
                // Rebuilds the menu, which calls onPrepareOptionsMenu again for the newly selected
                // page.
                invalidateOptionsMenu();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        NavigationView navigationView = findViewById(R.id.main_nav_view);
        setupDrawerContent(navigationView);
        setTabLayout();
    }

    /**
     * 设置底部导航栏
     */
    private void setTabLayout() {
        // If the pager is missing from the layout, no tabs are built and no tab listener is
        // attached.
        if (homeViewPager != null) {
            // Must run before setupWithViewPager, because the tabs are created from the adapter's
            // pages; with fewer than five pages, the getTabAt calls below return null and throw.
            setupViewPager(homeViewPager);
            bottomTab.setupWithViewPager(homeViewPager);
            Drawable drawable = resources.getDrawable(R.mipmap.home_project);
            //首个标签设置颜色 默认选中
            drawable = DrawableColorUtils.tintDrawable(drawable, ColorStateList.valueOf(Color.parseColor(AppConfig.tabSelectColor)));
            // Tab 2 gets an inflated ImageView as its custom view, tinted once with the selected
            // colour; the listener skips position 2, so this tab keeps that colour whichever tab
            // is chosen.
            ImageView imageView = (ImageView) LayoutInflater.from(MainActivity.this).inflate(R.layout.bottom_tab_center, null);
            imageView.setImageDrawable(DrawableColorUtils.tintDrawable(resources.getDrawable(R.mipmap.home_center),
                    ColorStateList.valueOf(Color.parseColor(AppConfig.tabSelectColor))));
            bottomTab.getTabAt(0).setIcon(drawable);
            bottomTab.getTabAt(1).setIcon(resources.getDrawable(R.mipmap.home_message));
            bottomTab.getTabAt(2).setCustomView(imageView);
            bottomTab.getTabAt(3).setIcon(resources.getDrawable(R.mipmap.home_userinfo));
            bottomTab.getTabAt(4).setIcon(resources.getDrawable(R.mipmap.home_event));
            bottomTab.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Re-tints the tab's current icon. Tapping tab 3, for example, tints it to
                    // tabSelectColor, and onTabUnselected turns the previous tab 0 to
                    // tabUnSelectColor.
                    if (tab.getPosition() != 2)
                        tab.setIcon(DrawableColorUtils.tintDrawable(tab.getIcon(), ColorStateList.valueOf(Color.parseColor(AppConfig.tabSelectColor))));
                    // Moves the pager, which then fires onPageSelected and updates the title.
                    homeViewPager.setCurrentItem(tab.getPosition());
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    if (tab.getPosition() != 2)
                        tab.setIcon(DrawableColorUtils.tintDrawable(tab.getIcon(), ColorStateList.valueOf(Color.parseColor(AppConfig.tabUnSelectColor))));
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        }
    }


    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        homeViewPager.getCurrentItem();

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                // Opens the drawer from the start edge, which is the left edge in left-to-right
                // layouts.
                mDrawerLayout.openDrawer(Gravity.START);
                break;
            case R.id.mine_setting:
                Intent intentSetting = new Intent(this, SettingActivity.class);
                startActivity(intentSetting);
                break;
        }
        // Every item, handled or not, still goes to the superclass, and its return value is passed
        // back.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true is what makes the inflated menu appear.
        return true;
    }

    @Override
    public void Reconnection() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogHelper.d(this.getClass(), "onDestroy: ");
    }

    private void setupDrawerContent(NavigationView navigationView) {
        navigationView.setNavigationItemSelectedListener(
                new NavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(MenuItem menuItem) {
                        // Any other item starts nothing but still closes the drawer below.
                        switch (menuItem.getItemId()) {
                            case R.id.drawer_circle:
                                startActivity(new Intent(MainActivity.this, CircleActivity.class));
                                break;
                            case R.id.drawer_nearby:
                                startActivity(new Intent(MainActivity.this, NearbyActivity.class));
                                break;
                            case R.id.drawer_collect:
                                startActivity(new Intent(MainActivity.this, CollectActivity.class));
                                break;
                        }
                        mDrawerLayout.closeDrawers();
                        // Returning false tells NavigationView not to mark the tapped item as
                        // selected.
                        return false;
                    }
                });
    }

    private void setupViewPager(ViewPager viewPager) {
        // Each page's index is its position in the order added here; reordering pages means
        // changing onPageSelected and setTabLayout to match.
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager());
        //项目
        HomeFragment topFragment = new HomeFragment();
        adapter.addFragment(topFragment, "项目");
        //消息
        MessageListFragment messageFragment = new MessageListFragment();
        adapter.addFragment(messageFragment, "消息");
        //在线会诊
        CenterFragment consultFragment = new CenterFragment();
        // The title is empty because tab 2 shows a custom image view instead of text.
        adapter.addFragment(consultFragment, "");
        //我
        MineFragment mineFragment = new MineFragment();
        adapter.addFragment(mineFragment, "我的");

        CouponGetListFragment eventFragment = new CouponGetListFragment();
        adapter.addFragment(eventFragment, "活动");
        viewPager.setAdapter(adapter);
    }

    @Override
    public void homefragmentCallback() {
        // Jumps back to the first page; onPageSelected then resets the title if the page actually
        // changed.
        homeViewPager.setCurrentItem(0);
    }
}
