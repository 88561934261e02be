/*
 * Shows a shop's discount rules in a bottom sheet. onCreateDialog binds the views, docks the
 * window at the bottom at full width, then calls initView, which reads the Shop argument and fills
 * the list. A rule's button opens the coupons sheet for the shop's shelves batch, or the login
 * screen if there is no token.
 */
package com.seldelin.wlyt.mvp.ui.fragment.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.seldelin.wlyt.App;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.bean.Shop;
import com.seldelin.wlyt.mvp.ui.adapter.RulesItemAdapter;
import com.seldelin.wlyt.util.UserSession;
import com.seldelin.wlyt.widget.CustomRecyclerView;

/**
 * Bottom sheet listing the discount rules of a shop. A null shop (details not loaded yet) shows
 * an empty list.
 */
public class RulesFragment extends DialogFragment {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.customRecyclerView)
    CustomRecyclerView customRecyclerView;
    Unbinder unbinder;

    public static RulesFragment newInstance(Shop shop) {
        RulesFragment fragment = new RulesFragment();
        Bundle args = new Bundle();
        args.putSerializable("shop", shop);
        fragment.setArguments(args);
        return fragment;
    }

    private void initView() {
        // The Shop comes from the arguments. It is null if newInstance received null.
        Shop shop = (Shop) getArguments().getSerializable("shop");
        customRecyclerView.setSwipeEable(false);
        customRecyclerView.setLoadMoreEable(false);
        RulesItemAdapter adapter = new RulesItemAdapter(getActivity());
        // Without a shop the adapter gets no data and the list stays empty.
        if (shop != null) {
            adapter.setData(shop.getDiscount_info());
        }
        customRecyclerView.setAdapter(adapter);
        // A coupon rule's button opens the coupons sheet, as on the product detail; it needs a login.
        adapter.setOnBtnClickListener(() -> {
            // With an empty token the login screen opens instead and the coupons sheet is not
            // shown.
            if (UserSession.getToken().isEmpty()) {
                App.startLogin(getActivity());
                return;
            }
            // The coupons sheet uses the activity's fragment manager, so it is shown alongside
            // this sheet rather than inside it.
            CouponsFragment.newInstance(shop.getShelves_plan().getShelves_batch_no())
                    .show(getActivity().getSupportFragmentManager(), "CouponsFragment");
        });
        ivClose.setOnClickListener(v -> dismiss());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.DialogFragmentTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_rules);
        dialog.setCanceledOnTouchOutside(true);
        // Binding must come before initView, which uses ivClose and customRecyclerView.
        unbinder = ButterKnife.bind(this, dialog);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
        initView();
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields. A second call on the same binding throws.
        unbinder.unbind();
    }
}
