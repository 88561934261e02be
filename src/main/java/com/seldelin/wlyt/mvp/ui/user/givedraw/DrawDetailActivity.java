/*
 * Shows a received gift's details and lets the user confirm receiving it. initViews reads a
 * GiveDetail from the "bean" extra and fills the text views, masking an 11-character phone number
 * and formatting the time, then loads the image. The OK button asks the injected presenter to
 * confirm the order number. The reply arrives in onGiftReceived, which toasts, posts Finish and
 * RefreshList on RxBus and closes the screen.
 */
package com.seldelin.wlyt.mvp.ui.user.givedraw;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.view.GiveDetailView;
import com.seldelin.wlyt.presenter.GivePresenter2;
import com.seldelin.wlyt.mvp.bean.event.Finish;
import com.seldelin.wlyt.mvp.bean.event.RefreshList;
import com.seldelin.wlyt.mvp.bean.give.GiveDetail;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.util.DateUtils2;
import com.seldelin.wlyt.util.ImageLoader;
import com.seldelin.wlyt.util.RxBus;
import com.seldelin.wlyt.util.StringUtils;
import com.seldelin.wlyt.util.ToastHelper;
import com.seldelin.wlyt.widget.TitleBarView;

import javax.inject.Inject;

public class DrawDetailActivity extends BaseActivity implements GiveDetailView {

    @BindView(R.id.image_view)
    ImageView imageView;

    @BindView(R.id.tv_phone)
    TextView tvPhone;

    @BindView(R.id.tv_introduction)
    TextView tvIntroduction;

    @BindView(R.id.title_bar)
    TitleBarView titleBar;

    @BindView(R.id.tv_ok)
    Button tvOk;

    @BindView(R.id.tv_sku_name)
    TextView tvSkuName;

    @BindView(R.id.tv_by)
    TextView tvBy;

    /**
     * Must be present in the intent, since initViews dereferences it on its first line.
     */
    GiveDetail giveDetail;

    @Inject
    GivePresenter2 presenter;

    @Override
    public void showGiveDetail(GiveDetail giveDetail) {

    }

    @Override
    public void onGiftReceived() {
        ToastHelper.showToast("领取成功");
        // Finish is posted before RefreshList, and then this activity closes itself.
        RxBus.getInstance().post(new Finish());
        RxBus.getInstance().post(new RefreshList());
        finish();
    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wallet_draw_detail;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        giveDetail = (GiveDetail) getIntent().getSerializableExtra("bean");

        tvIntroduction.setText(giveDetail.getGiftMessage());
        String receiverPhone = giveDetail.getReceiverPhone();
        // An 11-character number keeps its first 3 and last 4 characters, so 13812345678 becomes
        // 138****5678. Other lengths are shown unchanged, and a null phone would throw here.
        if (receiverPhone.length() == 11) {
            receiverPhone = receiverPhone.substring(0, 3) + "****" + receiverPhone.substring(receiverPhone.length() - 4);
        }
        tvPhone.setText(receiverPhone + ":");

        // Built as token name, number, a fixed character, then number and unit description in
        // full-width parentheses. For example, name "T", num 5 and unit "g" give T5 followed by
        // that character and (5g).
        tvSkuName.setText(giveDetail.getTokenName() + giveDetail.getNum() + "个（" + giveDetail.getNum() + giveDetail.getUnitDescription() + "）");

        String giftTime = giveDetail.getGiftTime();
        // Only a non-empty time is converted; an empty or missing one is shown as it came.
        if (StringUtils.isNotEmpty(giftTime)) {
            giftTime = DateUtils2.toChineseDate(giveDetail.getGiftTime());
        }
        // Donor and time are separated by a blank line.
        tvBy.setText(giveDetail.getDonor() + "\n\n" + giftTime);

        tvOk.setOnClickListener(v -> {
            // The presenter's success reply comes back through onGiftReceived, which closes this
            // screen.
            presenter.confirmGive(giveDetail.getOrderNo());
        });

        // net_error is shown while the image loads.
        ImageLoader.loadImageWithPlaceholder(imageView, giveDetail.getSkuImageUrl(), R.drawable.net_error);
    }
}
