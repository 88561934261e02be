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

import com.seldelin.wlyt.widget.CirclePageIndicator;
import com.seldelin.wlyt.widget.TitleBarView;

/**
 * Binds the 22 views of TransferGoodsInfoActivity by id and nulls them again on unbind.
 */
public class TransferGoodsInfoActivity_ViewBinding implements Unbinder {
    private TransferGoodsInfoActivity target;

    @UiThread
    public TransferGoodsInfoActivity_ViewBinding(TransferGoodsInfoActivity target, View source) {
        this.target = target;

        // Every lookup throws when the id is missing or the view's class differs. This applies to
        // all rows, including those the activity hides at runtime, so they must all be present in
        // the layout with these types.
        target.pagerPic = Utils.findRequiredViewAsType(source, 2131297031, "field 'pagerPic'", ViewPager.class);
        target.indicatorLayout = Utils.findRequiredViewAsType(source, 2131296681, "field 'indicatorLayout'", CirclePageIndicator.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, 2131297487, "field 'tvGoodsName'", TextView.class);
        target.tvOdorType = Utils.findRequiredViewAsType(source, 2131297546, "field 'tvOdorType'", TextView.class);
        target.tvDegrees = Utils.findRequiredViewAsType(source, 2131297447, "field 'tvDegrees'", TextView.class);
        target.tvWt = Utils.findRequiredViewAsType(source, 2131297689, "field 'tvWt'", TextView.class);
        target.tvArea = Utils.findRequiredViewAsType(source, 2131297391, "field 'tvArea'", TextView.class);
        target.tvProductionDate = Utils.findRequiredViewAsType(source, 2131297587, "field 'tvProductionDate'", TextView.class);
        target.tvPosition = Utils.findRequiredViewAsType(source, 2131297579, "field 'tvPosition'", TextView.class);
        target.tvTemp = Utils.findRequiredViewAsType(source, 2131297646, "field 'tvTemp'", TextView.class);
        target.tvHumidity = Utils.findRequiredViewAsType(source, 2131297496, "field 'tvHumidity'", TextView.class);
        target.titleBar = Utils.findRequiredViewAsType(source, 2131297339, "field 'titleBar'", TitleBarView.class);
        target.tvPicNum = Utils.findRequiredViewAsType(source, 2131297570, "field 'tvPicNum'", TextView.class);
        target.tvProductType = Utils.findRequiredViewAsType(source, 2131297585, "field 'tvProductType'", TextView.class);
        target.llProductType = Utils.findRequiredViewAsType(source, 2131296870, "field 'llProductType'", RelativeLayout.class);
        target.rlOdorType = Utils.findRequiredViewAsType(source, 2131297148, "field 'rlOdorType'", RelativeLayout.class);
        target.tvGrapeKind = Utils.findRequiredViewAsType(source, 2131297491, "field 'tvGrapeKind'", TextView.class);
        target.llGradeKind = Utils.findRequiredViewAsType(source, 2131296831, "field 'llGradeKind'", RelativeLayout.class);
        target.tvGrade = Utils.findRequiredViewAsType(source, 2131297490, "field 'tvGrade'", TextView.class);
        target.llGrade = Utils.findRequiredViewAsType(source, 2131296830, "field 'llGrade'", RelativeLayout.class);
        target.llExtraInfo = Utils.findRequiredViewAsType(source, 2131296824, "field 'llExtraInfo'", LinearLayout.class);
        target.tvYearLabel = Utils.findRequiredViewAsType(source, 2131297694, "field 'tvYearLabel'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TransferGoodsInfoActivity target = this.target;
        // A repeated unbind throws instead of running again, because the target reference is
        // cleared first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, every bound field of the activity is null. The tvPosition click handler and
        // a late showTransferSku call would both read these fields, so neither may run once
        // unbinding has happened.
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
