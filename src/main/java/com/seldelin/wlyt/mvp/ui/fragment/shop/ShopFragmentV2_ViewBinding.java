/*
 * Butter Knife binding for ShopFragmentV2: the constructor looks up each annotated view by id in
 * the inflated layout, casts it and writes it to the matching fragment field. unbind later sets
 * every one of those fields back to null. findRequiredViewAsType fails at once, naming the field,
 * when an id is missing from the layout or the view has another class, so layout and field types
 * must stay in step.
 */
package com.seldelin.wlyt.mvp.ui.fragment.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.widget.BookShopStateView;

public class ShopFragmentV2_ViewBinding implements Unbinder {
    private ShopFragmentV2 target;

    @UiThread
    public ShopFragmentV2_ViewBinding(ShopFragmentV2 target, View source) {
        this.target = target;

        target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvShortTitle = Utils.findRequiredViewAsType(source, R.id.tv_short_title, "field 'tvShortTitle'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.llMoney = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'llMoney'", LinearLayout.class);
        target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title_1, "field 'tvTitle1'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.tvBook = Utils.findRequiredViewAsType(source, R.id.tv_book, "field 'tvBook'", TextView.class);
        target.stateView = Utils.findRequiredViewAsType(source, R.id.state_view, "field 'stateView'", BookShopStateView.class);
        target.ivPic1 = Utils.findRequiredViewAsType(source, R.id.pic_1, "field 'ivPic1'", SubsamplingScaleImageView.class);
        target.ivPic2 = Utils.findRequiredViewAsType(source, R.id.pic_2, "field 'ivPic2'", SubsamplingScaleImageView.class);
        target.ivPic3 = Utils.findRequiredViewAsType(source, R.id.pic_3, "field 'ivPic3'", SubsamplingScaleImageView.class);
        target.ivPic4 = Utils.findRequiredViewAsType(source, R.id.pic_4, "field 'ivPic4'", SubsamplingScaleImageView.class);

        target.tvTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_title_3, "field 'tvTitle3'", TextView.class);
        target.tvDesc1 = Utils.findRequiredViewAsType(source, R.id.tv_desc_1, "field 'tvDesc1'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ShopFragmentV2 target = this.target;
        // A second unbind throws, since target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // The reference is cleared before the fields so that the binding no longer holds the
        // fragment and any repeat call is detected.
        this.target = null;

        // Every bound field is set to null so the fragment keeps no views after its view is
        // destroyed; tvBook is cleared here too even though the fragment never reads it.
        target.ivPic = null;
        target.tvTitle = null;
        target.tvShortTitle = null;
        target.tvPrice = null;
        target.llMoney = null;
        target.tvTitle1 = null;
        target.tvDesc = null;
        target.tvBook = null;
        target.stateView = null;
        target.ivPic1 = null;
        target.ivPic2 = null;
        target.ivPic3 = null;
        target.ivPic4 = null;
        target.tvTitle3 = null;
        target.tvDesc1 = null;
    }
}
