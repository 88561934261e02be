/*
 * Shows a centered dialog that lists coupon tokens passed in as a serializable list, with one
 * button that closes it. onCreateDialog sets the content, binds the views to the dialog with
 * Butter Knife, and then calls initViews, which hands the list from the arguments to a
 * TokensForCouponAdapter. onDestroyView releases the bindings.
 */
package com.seldelin.wlyt.mvp.ui.fragment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.bean.TokensForCoupon;
import com.seldelin.wlyt.mvp.ui.adapter.TokensForCouponAdapter;
import com.seldelin.wlyt.widget.CustomRecyclerView;

import java.io.Serializable;
import java.util.List;

public class TokensForCouponFragment extends DialogFragment {
    @BindView(com.seldelin.wlyt.R.id.recycler_view)
    CustomRecyclerView recyclerView;
    @BindView(com.seldelin.wlyt.R.id.btn_know)
    Button btnKnow;
    @BindView(R.id.layout)
    LinearLayout layout;
    Unbinder unbinder;
    TokensForCouponAdapter adapter;
    /**
     * Set from the "list" argument in initViews.
     */
    List<TokensForCoupon> coupons;

    public TokensForCouponFragment() {

    }

    private void initViews() {
        // Unchecked cast of the list that newInstance stored under "list".
        coupons = (List<TokensForCoupon>) getArguments().getSerializable("list");
        // All rows come from the argument at once, so swipe and load-more are turned off.
        recyclerView.setSwipeEable(false);
        recyclerView.setLoadMoreEable(false);
        adapter = new TokensForCouponAdapter(getActivity());
        recyclerView.setAdapter(adapter);
        adapter.setData(coupons);
        adapter.notifyDataSetChanged();
        btnKnow.setOnClickListener(this::onKnowClicked);

    }

    public static TokensForCouponFragment newInstance(List<TokensForCoupon> data) {
        TokensForCouponFragment fragment = new TokensForCouponFragment();
        Bundle b = new Bundle();
        // This cast throws ClassCastException when the given List implementation is not
        // Serializable.
        b.putSerializable("list", (Serializable) data);
        fragment.setArguments(b);
        return fragment;
    }

    /**
     * Shows the dialog in the activity's support fragment manager under the tag
     * CouponDialogFragment.
     */
    public static void show3(FragmentActivity activity, List<TokensForCoupon> data) {
        newInstance(data).show(activity.getSupportFragmentManager(), "CouponDialogFragment");
    }

    private void onKnowClicked(View view) {
        dismiss();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), com.seldelin.wlyt.R.style.UploadDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);// 设置Content前设定
        dialog.setContentView(com.seldelin.wlyt.R.layout.dialog_tokens_for_coupon);
        dialog.setCanceledOnTouchOutside(true); // 外部点击取消

        // Binds after setContentView, so the views exist, and before initViews, which uses them;
        // the Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, dialog);
        //设置窗口样式
        Window window = dialog.getWindow();
        if (null != window) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // Centered vertically and full width, unlike the bottom-anchored share sheet.
            lp.gravity = Gravity.CENTER_VERTICAL;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
        initViews();
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; a second unbind on the same Unbinder would throw.
        unbinder.unbind();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }
}
