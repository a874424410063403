/*
 * Keeps a list of fragments and their titles for a ViewPager.
 */
package com.tortaro.medicaluser.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager 的页面，按 addFragment 的顺序排列，标题作为标签文字
 */
public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
    /**
     * Both lists grow together in addFragment, so index i in each refers to the same page; getItem
     * and getPageTitle rely on that pairing.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public MyFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // Pages added after the adapter is attached to a ViewPager also need notifyDataSetChanged,
        // which addFragment does not call.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
