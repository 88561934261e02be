/*
 * Connects the 22 views of the TransferGoodsInfoActivity layout to its fields. These include the
 * picture pager, its indicator, the title bar, the text rows and their container layouts. unbind
 * sets each field back to null. The constructor must run on the UI thread once the layout is
 * inflated. unbind may be called only once.
 */
package com.seldelin.wlyt.mvp.ui.business;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.widget.CirclePageIndicator;
import com.seldelin.wlyt.widget.TitleBarView;

public class TransferGoodsInfoActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are being filled. This is set to null by unbind, which marks the
     * bindings as cleared.
     */
    private TransferGoodsInfoActivity target;

    @UiThread
    public TransferGoodsInfoActivity_ViewBinding(TransferGoodsInfoActivity target, View source) {
        this.target = target;

        // Each required lookup finds the view by id under source and casts it to the stated class.
        // If the view is absent, Butter Knife's error names the field, e.g. 'pagerPic'.
        target.pagerPic = Utils.findRequiredViewAsType(source, R.id.pager_pic, "field 'pagerPic'", ViewPager.class);
        // The indicator and the title bar are project widgets, so the layout must declare those
        // exact classes for the casts to succeed.
        target.indicatorLayout = Utils.findRequiredViewAsType(source, R.id.indicator_layout, "field 'indicatorLayout'", CirclePageIndicator.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        target.tvOdorType = Utils.findRequiredViewAsType(source, R.id.tv_odor_type, "field 'tvOdorType'", TextView.class);
        target.tvDegrees = Utils.findRequiredViewAsType(source, R.id.tv_degrees, "field 'tvDegrees'", TextView.class);
        target.tvWt = Utils.findRequiredViewAsType(source, R.id.tv_wt, "field 'tvWt'", TextView.class);
        target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
        target.tvProductionDate = Utils.findRequiredViewAsType(source, R.id.tv_production_date, "field 'tvProductionDate'", TextView.class);
        target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
        target.tvTemp = Utils.findRequiredViewAsType(source, R.id.tv_temp, "field 'tvTemp'", TextView.class);
        target.tvHumidity = Utils.findRequiredViewAsType(source, R.id.tv_humidity, "field 'tvHumidity'", TextView.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
        target.tvPicNum = Utils.findRequiredViewAsType(source, R.id.tv_pic_num, "field 'tvPicNum'", TextView.class);
        target.tvProductType = Utils.findRequiredViewAsType(source, R.id.tv_product_type, "field 'tvProductType'", TextView.class);
        target.llProductType = Utils.findRequiredViewAsType(source, R.id.ll_product_type, "field 'llProductType'", RelativeLayout.class);
        target.rlOdorType = Utils.findRequiredViewAsType(source, R.id.rl_odor_type, "field 'rlOdorType'", RelativeLayout.class);
        target.tvGrapeKind = Utils.findRequiredViewAsType(source, R.id.tv_grape_kind, "field 'tvGrapeKind'", TextView.class);
        target.llGradeKind = Utils.findRequiredViewAsType(source, R.id.ll_grape_kind, "field 'llGradeKind'", RelativeLayout.class);
        target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
        target.llGrade = Utils.findRequiredViewAsType(source, R.id.ll_grade, "field 'llGrade'", RelativeLayout.class);
        // This container holds the storage position, temperature and humidity rows that
        // showTransferSku shows or hides together.
        target.llExtraInfo = Utils.findRequiredViewAsType(source, R.id.ll_extra_info, "field 'llExtraInfo'", LinearLayout.class);
        target.tvYearLabel = Utils.findRequiredViewAsType(source, R.id.tv_year_label, "field 'tvYearLabel'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TransferGoodsInfoActivity target = this.target;
        // Calling unbind again throws IllegalStateException instead of clearing the fields a
        // second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The activity reference is dropped first, so this binding no longer keeps the activity
        // reachable.
        this.target = null;

        // Clearing every field lets the views be collected. Any code that touches these fields
        // after unbind sees null.
        target.pagerPic = null;
        target.indicatorLayout = null;
        target.tvGoodsName = null;
        target.tvOdorType = null;
        target.tvDegrees = null;
        target.tvWt = null;
        target.tvArea = null;
        target.tvProductionDate = null;
        target.tvPosition = null;
        target.tvTemp = null;
        target.tvHumidity = null;
        target.titleBar = null;
        target.tvPicNum = null;
        target.tvProductType = null;
        target.llProductType = null;
        target.rlOdorType = null;
        target.tvGrapeKind = null;
        target.llGradeKind = null;
        target.tvGrade = null;
        target.llGrade = null;
        target.llExtraInfo = null;
        target.tvYearLabel = null;
    }
}
