/*
 * Connects MyFragment's view fields to views found by id under source, and routes clicks on ten of
 * them to MyFragment.onButtonClick. The constructor performs every lookup in order and attaches a
 * debouncing click listener to each clickable view, keeping its own reference to that view. unbind
 * nulls every field it set, removes those ten listeners through the kept references and refuses to
 * run a second time. Each field's type comes from the class passed to its lookup, so names such as
 * tvRecord or tvOrder refer to layouts.
 */
package com.seldelin.wlyt.mvp.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.widget.CircleImageView;
import com.seldelin.wlyt.widget.TitleBarView;

public class MyFragment_ViewBinding implements Unbinder {
	/**
	 * Set to null at the start of unbind; that null value is how a repeated unbind is detected.
	 */
	private MyFragment target;

	/**
	 * The ten views that get click listeners are kept here, apart from the target's fields, so
	 * unbind can still reach them after those fields are nulled.
	 */
	private View pickClickView;
	private View giveClickView;
	private View entrustClickView;
	private View loanClickView;
	private View waitPayClickView;
	private View waitDeliveryClickView;
	private View waitDrawClickView;
	private View waitPutClickView;
	private View loanWaitClickView;
	private View transferWaitClickView;

	/**
	 * Runs on the UI thread; if a required view is missing the constructor throws part way,
	 * leaving earlier fields bound and later ones untouched.
	 */
	@UiThread
	public MyFragment_ViewBinding(MyFragment target, View source) {
		this.target = target;

		// Reused by each clickable binding: it holds the view from findRequiredView, which is then
		// cast into the typed field and kept for unbind.
		View view;
		// Plain bindings look up each id and cast it to the given class, throwing with a message
		// that names the field if the view is absent or of another type.
		target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
		target.ivHeadImg = Utils.findRequiredViewAsType(source, R.id.iv_head_img, "field 'ivHeadImg'", CircleImageView.class);
		target.ivIdentify = Utils.findRequiredViewAsType(source, R.id.iv_identify, "field 'ivIdentify'", ImageView.class);
		target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
		target.layoutAbout = Utils.findRequiredViewAsType(source, R.id.layout_about, "field 'layoutAbout'", LinearLayout.class);
		target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
		target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
		target.tvFocus = Utils.findRequiredViewAsType(source, R.id.tv_focus, "field 'tvFocus'", TextView.class);
		// tvRecord is bound as a LinearLayout and tvOrder as a RelativeLayout, following the class
		// argument rather than the tv prefix.
		target.tvRecord = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'tvRecord'", LinearLayout.class);
		target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", RelativeLayout.class);
		target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogin'", Button.class);
		target.tvInvite = Utils.findRequiredViewAsType(source, R.id.tv_invite, "field 'tvInvite'", LinearLayout.class);
		target.llUserInfo = Utils.findRequiredViewAsType(source, R.id.ll_user_info, "field 'llUserInfo'", LinearLayout.class);
		target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBank'", TextView.class);
		target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
		// The description names both the field and onButtonClick, so a failed lookup reports that
		// the click handler also needed this view.
		view = Utils.findRequiredView(source, R.id.layout_pick, "field 'layoutPick' and method 'onButtonClick'");
		// castView checks the view already found against LinearLayout, with no second lookup.
		target.layoutPick = Utils.castView(view, R.id.layout_pick, "field 'layoutPick'", LinearLayout.class);
		pickClickView = view;
		// DebouncingOnClickListener shares one enabled flag across all its instances and ignores
		// clicks until the main thread has run the post after the last one, so a fast double tap
		// on any two of these views calls onButtonClick once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				// The clicked view is passed through, so the single onButtonClick handler must
				// tell the ten views apart from that argument.
				target.onButtonClick(p0);
			}
		});
		// Same pattern for layout_give; each clickable block below differs only in id, target
		// field and the view kept for unbind.
		view = Utils.findRequiredView(source, R.id.layout_give, "field 'layoutGive' and method 'onButtonClick'");
		target.layoutGive = Utils.castView(view, R.id.layout_give, "field 'layoutGive'", LinearLayout.class);
		giveClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onButtonClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_entrust, "field 'llEntrust' and method 'onButtonClick'");
		target.llEntrust = Utils.castView(view, R.id.ll_entrust, "field 'llEntrust'", LinearLayout.class);
		entrustClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onButtonClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_loan, "field 'llLoan' and method 'onButtonClick'");
		target.llLoan = Utils.castView(view, R.id.ll_loan, "field 'llLoan'", LinearLayout.class);
		loanClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onButtonClick(p0);
			}
		});
		// The four wait entries for pay, delivery, draw and put share the handler with the entries
		// above; their icons are bound later as plain fields.
		view = Utils.findRequiredView(source, R.id.ll_wait_pay, "field 'llWaitPay' and method 'onButtonClick'");
		target.llWaitPay = Utils.castView(view, R.id.ll_wait_pay, "field 'llWaitPay'", LinearLayout.class);
		waitPayClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onButtonClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_wait_delivery, "field 'llWaitDelivery' and method 'onButtonClick'");
		target.llWaitDelivery = Utils.castView(view, R.id.ll_wait_delivery, "field 'llWaitDelivery'", LinearLayout.class);
		waitDeliveryClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onButtonClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_wait_draw, "field 'llWaitDraw' and method 'onButtonClick'");
		target.llWaitDraw = Utils.castView(view, R.id.ll_wait_draw, "field 'llWaitDraw'", LinearLayout.class);
		waitDrawClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onButtonClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_wait_put, "field 'llWaitPut' and method 'onButtonClick'");
		target.llWaitPut = Utils.castView(view, R.id.ll_wait_put, "field 'llWaitPut'", LinearLayout.class);
		waitPutClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onButtonClick(p0);
			}
		});
		// llLoanWait and llTransferWait end the run of ten clickable views, all feeding the same
		// handler.
		view = Utils.findRequiredView(source, R.id.ll_loan_wait, "field 'llLoanWait' and method 'onButtonClick'");
		target.llLoanWait = Utils.castView(view, R.id.ll_loan_wait, "field 'llLoanWait'", LinearLayout.class);
		loanWaitClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onButtonClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_transfer_wait, "field 'llTransferWait' and method 'onButtonClick'");
		target.llTransferWait = Utils.castView(view, R.id.ll_transfer_wait, "field 'llTransferWait'", LinearLayout.class);
		transferWaitClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onButtonClick(p0);
			}
		});
		// The remaining fields are plain lookups with no listener, so unbind only needs to null
		// them.
		target.layoutMsg = Utils.findRequiredViewAsType(source, R.id.layout_msg, "field 'layoutMsg'", RelativeLayout.class);
		target.layoutCoupon = Utils.findRequiredViewAsType(source, R.id.layout_coupon, "field 'layoutCoupon'", LinearLayout.class);
		target.tvUnread = Utils.findRequiredViewAsType(source, R.id.tv_unread, "field 'tvUnread'", TextView.class);
		// Icons for the four wait entries; none of these image views gets a click listener here.
		target.ivWaitPay = Utils.findRequiredViewAsType(source, R.id.iv_wait_pay, "field 'ivWaitPay'", ImageView.class);
		target.ivWaitDelivery = Utils.findRequiredViewAsType(source, R.id.iv_wait_delivery, "field 'ivWaitDelivery'", ImageView.class);
		target.ivWaitDraw = Utils.findRequiredViewAsType(source, R.id.iv_wait_draw, "field 'ivWaitDraw'", ImageView.class);
		target.ivWaitPut = Utils.findRequiredViewAsType(source, R.id.iv_wait_put, "field 'ivWaitPut'", ImageView.class);
		target.cardFunction = Utils.findRequiredViewAsType(source, R.id.card_function, "field 'cardFunction'", CardView.class);
		target.ivSetting = Utils.findRequiredViewAsType(source, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
		target.ivHelp = Utils.findRequiredViewAsType(source, R.id.iv_help, "field 'ivHelp'", ImageView.class);
		target.ivVipFlag = Utils.findRequiredViewAsType(source, R.id.iv_vip_flag, "field 'ivVipFlag'", ImageView.class);
		target.tvVipFlag = Utils.findRequiredViewAsType(source, R.id.tv_vip_flag, "field 'tvVipFlag'", TextView.class);
		target.btnVipFlag = Utils.findRequiredViewAsType(source, R.id.btn_vip_flag, "field 'btnVipFlag'", Button.class);
		target.tvAbout = Utils.findRequiredViewAsType(source, R.id.tv_about, "field 'tvAbout'", TextView.class);
		target.tvChainAddress = Utils.findRequiredViewAsType(source, R.id.tv_chain_address, "field 'tvChainAddress'", TextView.class);
		target.btnCopy = Utils.findRequiredViewAsType(source, R.id.btn_copy, "field 'btnCopy'", Button.class);
		target.cardChainAddress = Utils.findRequiredViewAsType(source, R.id.card_chain_address, "field 'cardChainAddress'", CardView.class);
		target.llStoragePay = Utils.findRequiredViewAsType(source, R.id.ll_storage_pay, "field 'llStoragePay'", LinearLayout.class);
		// outTokenView and setViewFlag use findRequiredView without a cast, so a view of any type
		// under those ids is accepted.
		target.outTokenView = Utils.findRequiredView(source, R.id.out_token, "field 'outTokenView'");
		target.setViewFlag = Utils.findRequiredView(source, R.id.set_view_flag, "field 'setViewFlag'");
		target.llSecond1 = Utils.findRequiredViewAsType(source, R.id.ll_second_1, "field 'llSecond1'", LinearLayout.class);
		target.ivLoanIcon = Utils.findRequiredViewAsType(source, R.id.iv_loan_icon, "field 'ivLoanIcon'", ImageView.class);
		target.tvLoanText = Utils.findRequiredViewAsType(source, R.id.tv_loan_text, "field 'tvLoanText'", TextView.class);
		target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
		target.rlVip = Utils.findRequiredViewAsType(source, R.id.rl_vip, "field 'rlVip'", RelativeLayout.class);
	}

	/**
	 * Must run once per binding; afterwards MyFragment holds no references to these views.
	 */
	@Override
	@CallSuper
	public void unbind() {
		MyFragment target = this.target;
		// A second unbind throws here because the first one already set target to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Every field set in the constructor is cleared, including the ten clickable ones whose
		// listeners are removed below.
		target.titleBar = null;
		target.ivHeadImg = null;
		target.ivIdentify = null;
		target.tvBalance = null;
		target.layoutAbout = null;
		target.tvName = null;
		target.tvAddress = null;
		target.tvFocus = null;
		target.tvRecord = null;
		target.tvOrder = null;
		target.btnLogin = null;
		target.tvInvite = null;
		target.llUserInfo = null;
		target.tvBank = null;
		target.tvPhone = null;
		target.layoutPick = null;
		target.layoutGive = null;
		target.llEntrust = null;
		target.llLoan = null;
		target.llWaitPay = null;
		target.llWaitDelivery = null;
		target.llWaitDraw = null;
		target.llWaitPut = null;
		target.llLoanWait = null;
		target.llTransferWait = null;
		target.layoutMsg = null;
		target.layoutCoupon = null;
		target.tvUnread = null;
		target.ivWaitPay = null;
		target.ivWaitDelivery = null;
		target.ivWaitDraw = null;
		target.ivWaitPut = null;
		target.cardFunction = null;
		target.ivSetting = null;
		target.ivHelp = null;
		target.ivVipFlag = null;
		target.tvVipFlag = null;
		target.btnVipFlag = null;
		target.tvAbout = null;
		target.tvChainAddress = null;
		target.btnCopy = null;
		target.cardChainAddress = null;
		target.llStoragePay = null;
		target.outTokenView = null;
		target.setViewFlag = null;
		target.llSecond1 = null;
		target.ivLoanIcon = null;
		target.tvLoanText = null;
		target.llTop = null;
		target.rlVip = null;

		// Listeners are removed through the kept views because the target fields were nulled
		// above; this also lets go of the anonymous listeners, which hold target.
		pickClickView.setOnClickListener(null);
		pickClickView = null;
		giveClickView.setOnClickListener(null);
		giveClickView = null;
		entrustClickView.setOnClickListener(null);
		entrustClickView = null;
		loanClickView.setOnClickListener(null);
		loanClickView = null;
		waitPayClickView.setOnClickListener(null);
		waitPayClickView = null;
		waitDeliveryClickView.setOnClickListener(null);
		waitDeliveryClickView = null;
		waitDrawClickView.setOnClickListener(null);
		waitDrawClickView = null;
		waitPutClickView.setOnClickListener(null);
		waitPutClickView = null;
		loanWaitClickView.setOnClickListener(null);
		loanWaitClickView = null;
		transferWaitClickView.setOnClickListener(null);
		transferWaitClickView = null;
	}
}
