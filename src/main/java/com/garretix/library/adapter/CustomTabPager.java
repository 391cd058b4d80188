/*
 * Feeds a ViewPager a fixed list of fragments and a matching list of titles: page i shows
 * fragments.get(i) and is titled titles.get(i).
 */
package com.garretix.library.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * description: 带标题的 Fragment 翻页适配器，标题与页面按下标对应
 */
public class CustomTabPager extends FragmentPagerAdapter {

    private final List<String> mTitles;
    private final List<Fragment> mFragments;

    public CustomTabPager(FragmentManager fm, List<String> titles, List<Fragment> fragments) {
        super(fm);
        this.mTitles = titles;
        this.mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count comes from the fragment list alone. The title list needs at least as many
        // entries, or getPageTitle throws IndexOutOfBoundsException for the extra pages.
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }
}
