/*
 * Binds twelve views of OrderTypeActivity: eleven by id with a type check, and the pledge divider
 * as a plain View. unbind sets all of them to null again. Adding a @BindView field to the activity
 * needs a matching lookup in the constructor and a matching null assignment in unbind, or the
 * field stays null or keeps a stale view. unbind must be called at most once.
 */
package com.seldelin.wlyt.mvp.ui.user.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.widget.TitleBarView;

public class OrderTypeActivity_ViewBinding implements Unbinder {
    private OrderTypeActivity target;

    @UiThread
    public OrderTypeActivity_ViewBinding(OrderTypeActivity target, View source) {
        // Stored so unbind can clear the same instance's fields later.
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
        target.rlGoods = Utils.findRequiredViewAsType(source, R.id.rl_goods, "field 'rlGoods'", RelativeLayout.class);
        target.rlPickUp = Utils.findRequiredViewAsType(source, R.id.rl_pickUp, "field 'rlPickUp'", RelativeLayout.class);
        target.rlGive = Utils.findRequiredViewAsType(source, R.id.rl_give, "field 'rlGive'", RelativeLayout.class);
        target.rlDraw = Utils.findRequiredViewAsType(source, R.id.rl_draw, "field 'rlDraw'", RelativeLayout.class);
        // Both booking rows are looked up as RelativeLayout even though their ids start with tv_,
        // so the layout must declare RelativeLayouts at these ids or the typed lookup throws.
        target.tvYy = Utils.findRequiredViewAsType(source, R.id.tv_yy, "field 'tvYy'", RelativeLayout.class);
        target.tvYd = Utils.findRequiredViewAsType(source, R.id.tv_yd, "field 'tvYd'", RelativeLayout.class);
        target.layoutPledge = Utils.findRequiredViewAsType(source, R.id.layout_pledge, "field 'layoutPledge'", RelativeLayout.class);
        target.layoutTransfer = Utils.findRequiredViewAsType(source, R.id.layout_transfer, "field 'layoutTransfer'", RelativeLayout.class);
        target.layoutStorageFee = Utils.findRequiredViewAsType(source, R.id.layout_storage_fee, "field 'layoutStorageFee'", RelativeLayout.class);
        target.llYyYd = Utils.findRequiredViewAsType(source, R.id.ll_yy_yd, "field 'llYyYd'", LinearLayout.class);
        // The divider is only shown or hidden, so an untyped lookup is enough; it still throws if
        // the id is missing.
        target.viewLinePledge = Utils.findRequiredView(source, R.id.view_line_pledge, "field 'viewLinePledge'");
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderTypeActivity target = this.target;
        // A second unbind throws IllegalStateException rather than clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.rlGoods = null;
        target.rlPickUp = null;
        target.rlGive = null;
        target.rlDraw = null;
        target.tvYy = null;
        target.tvYd = null;
        target.layoutPledge = null;
        target.layoutTransfer = null;
        target.layoutStorageFee = null;
        target.llYyYd = null;
        target.viewLinePledge = null;
    }
}
