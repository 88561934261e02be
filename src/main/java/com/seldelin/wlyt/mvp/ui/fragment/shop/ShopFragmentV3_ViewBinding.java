/*
 * Butter Knife binding for ShopFragmentV3: the constructor finds each annotated view by id, checks
 * its type and writes it to the fragment's field, failing at once if an id is missing or the class
 * differs. unbind clears the fragment reference, then every bound field.
 */
package com.seldelin.wlyt.mvp.ui.fragment.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.widget.TitleBarView;
import com.wang.avi.AVLoadingIndicatorView;

public class ShopFragmentV3_ViewBinding implements Unbinder {
    private ShopFragmentV3 target;

    @UiThread
    public ShopFragmentV3_ViewBinding(ShopFragmentV3 target, View source) {
        this.target = target;

        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.viewShopClose = Utils.findRequiredViewAsType(source, R.id.view_shop_close, "field 'viewShopClose'", ImageView.class);
        target.loadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.loading_indicator_view, "field 'loadingIndicatorView'", AVLoadingIndicatorView.class);
        target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'titleBarView'", TitleBarView.class);
        target.tvPager = Utils.findRequiredViewAsType(source, R.id.tv_pager, "field 'tvPager'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ShopFragmentV3 target = this.target;
        // Calling unbind twice throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.viewpager = null;
        target.viewShopClose = null;
        target.loadingIndicatorView = null;
        target.titleBarView = null;
        target.tvPager = null;
    }
}
