/*
 * Looks up the twelve views of a MessageCenterAdapter.AccountHolder in the account notice row by
 * id and casts each to its declared class. There are nine TextViews, one LinearLayout and two
 * RelativeLayouts. MessageCenterAdapter changes the visibility of the containers and fills the
 * texts while binding, so all of them must be set before a bind. unbind releases them and succeeds
 * only once per binding.
 */
package com.seldelin.wlyt.mvp.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;

public class MessageCenterAdapter$AccountHolder_ViewBinding implements Unbinder {
    private MessageCenterAdapter.AccountHolder target;

    @UiThread
    public MessageCenterAdapter$AccountHolder_ViewBinding(MessageCenterAdapter.AccountHolder target, View source) {
        this.target = target;

        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
        target.tvFlag = Utils.findRequiredViewAsType(source, R.id.tv_flag, "field 'tvFlag'", TextView.class);
        target.tvPayWay = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tvPayWay'", TextView.class);
        target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
        target.tvTradeObject = Utils.findRequiredViewAsType(source, R.id.tv_trade_object, "field 'tvTradeObject'", TextView.class);
        target.tvGoodsDesc = Utils.findRequiredViewAsType(source, R.id.tv_goods_desc, "field 'tvGoodsDesc'", TextView.class);
        // The containers are typed as LinearLayout and RelativeLayout here, so the layout must put
        // views of those classes, or subclasses, under ll_content_detail, rl_pay_way and
        // rl_account.
        target.llContentDetail = Utils.findRequiredViewAsType(source, R.id.ll_content_detail, "field 'llContentDetail'", LinearLayout.class);
        target.rlPayWay = Utils.findRequiredViewAsType(source, R.id.rl_pay_way, "field 'rlPayWay'", RelativeLayout.class);
        target.rlAccount = Utils.findRequiredViewAsType(source, R.id.rl_account, "field 'rlAccount'", RelativeLayout.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageCenterAdapter.AccountHolder target = this.target;
        // Copying target into a local before nulling the field lets the method mark the binding
        // cleared first and then release the holder's views. A second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the holder has no views, so it must not be bound again without a new
        // binding.
        target.tvDate = null;
        target.tvTitle = null;
        target.tvDes = null;
        target.tvFlag = null;
        target.tvPayWay = null;
        target.tvAccount = null;
        target.tvTradeObject = null;
        target.tvGoodsDesc = null;
        target.llContentDetail = null;
        target.rlPayWay = null;
        target.rlAccount = null;
        target.tvPrice = null;
    }
}
