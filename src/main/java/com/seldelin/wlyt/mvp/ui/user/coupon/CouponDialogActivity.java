/*
 * Shows a list of HomeCoupon items handed in by the caller, with one exit that opens
 * CouponPagerActivity and one that just closes. start packs the list into a Bundle under "list",
 * and initViews reads it back from the intent, so both must use the same key. The activity uses no
 * presenter or injection.
 */
package com.seldelin.wlyt.mvp.ui.user.coupon;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.bean.HomeCoupon;
import com.seldelin.wlyt.mvp.ui.adapter.CouponItemAdapter;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.widget.CustomRecyclerView;

import java.io.Serializable;
import java.util.List;

public class CouponDialogActivity extends BaseActivity {

    @BindView(R.id.recycler_view)
    CustomRecyclerView recyclerView;
    @BindView(R.id.btn_see)
    Button btnSee;
    CouponItemAdapter adapter;

    List<HomeCoupon> coupons;
    @BindView(R.id.iv_close)
    ImageView ivClose;


    /**
     * The list is cast to Serializable, so the runtime List passed in must implement it (for
     * example an ArrayList), or the cast throws ClassCastException.
     */
    public static void start(AppCompatActivity activity, List<HomeCoupon> coupons) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("list", (Serializable) coupons);
        AppUtils.startActivityWithBundle(activity, CouponDialogActivity.class, bundle);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon_dialog;
    }

    @Override
    public void initInjector() {

    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Unchecked cast back from the Serializable extra; it yields null when the activity was
        // launched without the "list" extra.
        coupons = (List<HomeCoupon>) getIntent().getSerializableExtra("list");
        adapter = new CouponItemAdapter(this);
        // Load-more and swipe are switched off, and the full list is handed to the adapter in one
        // step below.
        recyclerView.setLoadMoreEable(false);
        recyclerView.setSwipeEable(false);
        recyclerView.setAdapter(adapter);
        adapter.setData(coupons);
        adapter.notifyDataSetChanged();
        // Opening the coupon pager also finishes this screen, so going back from the pager does
        // not return here.
        btnSee.setOnClickListener(v -> {
            AppUtils.startActivityTo(this, CouponPagerActivity.class);
            finish();
        });
        ivClose.setOnClickListener(v -> {
            finish();
        });

    }
}
