/*
 * Each position from 0 to 4 maps to one BaseFragment subclass. Instances are held in a single
 * static SparseArray that every caller shares, so repeated calls for a position return the same
 * object until clear empties the array.
 */
package com.seldelin.wlyt.mvp.ui.fragment;

import android.util.SparseArray;

import com.seldelin.wlyt.mvp.ui.fragment.base.BaseFragment;
import com.seldelin.wlyt.mvp.ui.fragment.business.BusinessFragmentV2;
import com.seldelin.wlyt.mvp.ui.fragment.home.FindFragment;
import com.seldelin.wlyt.mvp.ui.fragment.repertory.RepertoryFragment;
import com.seldelin.wlyt.mvp.ui.fragment.shop.ShopFragmentV4;

// Creates the fragment of each main tab position once and keeps it for reuse.
public class FragmentCache {
    /**
     * Static, so entries persist across every caller until clear is called, not just for the life
     * of one host.
     */
    private static SparseArray<BaseFragment> fragments = new SparseArray<>();

    public static void clear() {
        fragments.clear();
    }

    /**
     * A cache hit returns at once. A miss builds the fragment for that position and stores it
     * before returning it.
     */
    public static BaseFragment getFragment(int position) {
        BaseFragment fragment = fragments.get(position);
        if (fragment != null)
            return fragment;
        // A position outside 0 to 4 leaves fragment null. Nothing is cached then, and null is
        // returned to the caller.
        switch (position) {
            case 0:
                fragment = new RepertoryFragment();
                break;
            case 1:
                fragment = new ShopFragmentV4();
                break;
            case 2:
                fragment = new MyFragment();
                break;
            case 3:
                fragment = new FindFragment();
                break;
            case 4:
                fragment = new BusinessFragmentV2();
                break;
        }
        if (fragment != null)
            fragments.put(position, fragment);
        return fragment;
    }

}
