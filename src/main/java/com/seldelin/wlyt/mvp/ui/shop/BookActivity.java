/*
 * Hosts one ShopFragmentV2 in the activity_book layout and has no presenter or injection of its
 * own. initViews looks the fragment up by tag before creating one, so a fragment the
 * FragmentManager restored after recreation is reused and no second copy is stacked in
 * fragment_content.
 */
package com.seldelin.wlyt.mvp.ui.shop;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.mvp.ui.fragment.shop.ShopFragmentV2;

public class BookActivity extends BaseActivity {
    private ShopFragmentV2 fragment;

    @Override
    public void initInjector() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // This tag must match the tag passed to add below. If they differed, the lookup would miss
        // and every recreation would add another fragment.
        fragment = (ShopFragmentV2) fragmentManager.findFragmentByTag(ShopFragmentV2.class.getSimpleName());
        if (fragment != null) {
            return;
        }
        fragment = new ShopFragmentV2();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.fragment_content, fragment, ShopFragmentV2.class.getSimpleName());
        fragmentTransaction.commit();
    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_book;
    }
}
