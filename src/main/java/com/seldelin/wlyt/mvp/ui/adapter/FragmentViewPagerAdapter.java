/*
 * Feeds a ViewPager from a list of BaseFragment pages, with one title per page. The page count
 * comes from the fragment list. Titles are looked up by the same index, so the two lists must stay
 * in the same order.
 */
package com.seldelin.wlyt.mvp.ui.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.seldelin.wlyt.mvp.ui.fragment.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class FragmentViewPagerAdapter extends FragmentPagerAdapter {
    private List<BaseFragment> fragments = new ArrayList<>();
    private List<String> titles;

    @Override
    public BaseFragment getItem(int i) {
        // Returns the stored instance itself; no new fragment is created for a position.
        return fragments.get(i);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Throws if titles has fewer entries than fragments.
        return titles.get(position);
    }

    protected FragmentViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }
}
