/*
 * Shows the detail of one stored token and gates the pick-up, give and transfer actions on it. The
 * MineSkus passed as the "bean" extra supplies the shelves plan ID that SkusPresenter2 loads, both
 * in initViews and on every resume. The result comes back through showSkuDetail, which caches it
 * in skusDetail, swaps in a certificate fragment and fills the storage panel. Each action first
 * diverts to OutTokensHintActivity while UserSession reports out tokens, then runs the real-name
 * and password check, and does nothing until skusDetail has arrived.
 */
package com.seldelin.wlyt.mvp.ui.warehouse;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.injection.ApiClient;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.view.SkuDetailView;
import com.seldelin.wlyt.presenter.SkusPresenter2;
import com.seldelin.wlyt.presenter.TokensNumPresenter;
import com.seldelin.wlyt.mvp.bean.event.RefreshRepertoryList;
import com.seldelin.wlyt.mvp.bean.token.MineSkus;
import com.seldelin.wlyt.mvp.bean.token.SkusDetail;
import com.seldelin.wlyt.mvp.bean.token.SkusDetailForOrder;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.mvp.ui.business.TokensLessAlertActivity;
import com.seldelin.wlyt.mvp.ui.business.TransferDialogHelper;
import com.seldelin.wlyt.mvp.ui.fragment.dialog.PickUpVerifyDialogFragment;
import com.seldelin.wlyt.mvp.ui.fragment.repertory.TokenCertificateFragment;
import com.seldelin.wlyt.mvp.ui.give.GiveWineActivity;
import com.seldelin.wlyt.mvp.ui.setting.indentify.IdentifySelectActivity;
import com.seldelin.wlyt.mvp.ui.shop.StoreListActivity;
import com.seldelin.wlyt.mvp.ui.storagefee.OutTokensHintActivity;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.util.ConfigPrefs;
import com.seldelin.wlyt.util.DialogUtils;
import com.seldelin.wlyt.util.ListUtils;
import com.seldelin.wlyt.util.RxBus;
import com.seldelin.wlyt.util.UserSession;
import com.seldelin.wlyt.widget.TitleBarView;

import javax.inject.Inject;

public class TokenDetailActivity extends BaseActivity implements SkuDetailView {
    @BindView(R.id.fl_container)
    FrameLayout frameLayout;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.tv_temp)
    TextView tvTemp;
    @BindView(R.id.tv_humidity)
    TextView tvHumidity;
    @BindView(R.id.tv_save_date)
    TextView tvSaveDate;
    @BindView(R.id.btn_renewal)
    Button btnRenewal;
    @BindView(R.id.title_bar_view)
    TitleBarView titleBar;
    @BindView(R.id.ll_pick_up)
    LinearLayout llPickUp;
    @BindView(R.id.ll_give)
    LinearLayout llGive;
    @BindView(R.id.ll_trans)
    LinearLayout llTrans;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ll_extra_info)
    LinearLayout llExtraInfo;


    @Inject
    SkusPresenter2 presenter;
    TokenCertificateFragment certificateFragment;
    /**
     * Latest detail from showSkuDetail; it is null until the first load succeeds, which is why
     * each action checks it before use.
     */
    SkusDetail skusDetail;
    TokensNumPresenter checkPresenter;
    private AlertDialog alertDialog;

    /**
     * Read from the intent in initViews; its shelves plan ID keys every detail load and every
     * token count check.
     */
    public MineSkus mineSkus;

    @Override
    @Nullable
    public Presenter createPresenter() {
        return presenter;
    }

    @Override
    public void doMethodByErrorCode() {
        super.doMethodByErrorCode();
        // Posts RefreshRepertoryList so that RxBus subscribers can reload their lists before this
        // screen closes.
        RxBus.getInstance().post(new RefreshRepertoryList());
        finish();
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The cast expects the "bean" extra to be a MineSkus, and the load on the next line needs
        // it to be non-null.
        mineSkus = (MineSkus) getIntent().getSerializableExtra("bean");
        presenter.loadSkusDetail(String.valueOf(mineSkus.getShelvesPlanId()));

        checkPresenter = new TokensNumPresenter(ApiClient.getInstance().getApiService());
        checkPresenter.setCheckTokensNumListener(tokenNum -> handleTokenNum(tokenNum));

        llPickUp.setOnClickListener(v -> {
            // A positive out-token count blocks this action and the other two, sending the user to
            // OutTokensHintActivity instead.
            if (UserSession.getOutTokens() > 0) {
                AppUtils.startActivityTo(this,OutTokensHintActivity.class);
                return;
            }
            ConfigPrefs configPrefs = ConfigPrefs.getInstance();
            // When the "verify" preference is true, pick-up proceeds at once; otherwise the verify
            // dialog decides: confirm opens IdentifySelectActivity and cancel continues to
            // goToPickUp.
            if (configPrefs.getBoolean("verify")) {
                goToPickUp();
            } else {
                PickUpVerifyDialogFragment pickUpVerifyDialogFragment = PickUpVerifyDialogFragment.newInstance();
                pickUpVerifyDialogFragment.show(getSupportFragmentManager(), "PickUpVerifyDialogFragment");
                // Set right after show; taps are dispatched on the main thread, so no button can
                // fire before this listener is attached.
                pickUpVerifyDialogFragment.setOnNextOperateListener(
                        new DialogUtils.OperateListener() {
                            @Override
                            public void onConfirm() {
                                AppUtils.startActivityTo(TokenDetailActivity.this, IdentifySelectActivity.class);
                            }

                            @Override
                            public void onCancel() {
                                goToPickUp();
                            }
                        }
                );
            }
        });
        llGive.setOnClickListener(v -> {
            if (UserSession.getOutTokens() > 0) {
                AppUtils.startActivityTo(this,OutTokensHintActivity.class);
                return;
            }
            // A true return from checkRealNameAndPayPwd ends the click before the detail is
            // consulted, so the check runs even while skusDetail is still loading.
            if (DialogUtils.checkRealNameAndPayPwd(this, false, true, "酒证为数字资产，须实名持有", "为了您的资产安全,请设置仓库密码")) {
                return;
            }
            if (skusDetail == null) {
                return;
            }
            // Zero active tokens shows an alert instead of opening GiveWineActivity, which
            // otherwise receives the whole cached detail under "bean".
            if (skusDetail.getTokenActiveNum() == 0) {
                showAlert(this, "当前酒证暂无可用数量");
            } else {
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", skusDetail);
                AppUtils.startActivityWithBundle(this, GiveWineActivity.class, bundle);
            }
        });
        llTrans.setOnClickListener(v -> {
            if (UserSession.getOutTokens() > 0) {
                AppUtils.startActivityTo(this,OutTokensHintActivity.class);
                return;
            }
            // Transfer proceeds only when showConfirmDialog returns true; the listener passed to
            // it opens IdentifySelectActivity on confirm and does nothing on cancel.
            if (!DialogUtils.showConfirmDialog(this,
                    "酒证为数字资产，转让须完成实名认证",
                    "开始实名认证", "取消",
                    new DialogUtils.OperateListener() {
                        @Override
                        public void onConfirm() {
                            AppUtils.startActivityTo(TokenDetailActivity.this, IdentifySelectActivity.class);
                        }

                        @Override
                        public void onCancel() {
                        }
                    })) {
                return;
            }
            if (DialogUtils.checkRealNameAndPayPwd(this, false, true, "", "为了您的资产安全,请设置仓库密码")) {
                return;
            }
            if (skusDetail == null) {
                return;
            }
            // Instead of using the cached count, transfer asks for a fresh one keyed by the plan
            // ID, and handleTokenNum continues the flow.
            checkPresenter.checkTokensNum(mineSkus.getShelvesPlanId());
        });
        btnRenewal.setOnClickListener(v -> openStoreList(v));

    }

    /**
     * Receives the count from TokensNumPresenter. Zero opens TokensLessAlertActivity with
     * whereFrom 10. Any other value, say 3, is first written into skusDetail, so the tax tip
     * dialog (passed 88) works with 3 rather than the count from the last detail load.
     */
    private void handleTokenNum(int tokenNum) {
        if (tokenNum == 0) {
            Bundle bundle = new Bundle();
            bundle.putInt("whereFrom", 10);
            AppUtils.startActivityWithBundle(this, TokensLessAlertActivity.class, bundle);
        } else {
            skusDetail.setTokenActiveNum(tokenNum);
            TransferDialogHelper.showTaxTipDialog(this, 88, skusDetail);
        }
    }

    /**
     * Shared end of both pick-up paths: it runs the same password check, null check and zero-count
     * alert as give, but forwards the detail under the "detail" key to PickUpGoodsActivity.
     */
    private void goToPickUp() {
        if (DialogUtils.checkRealNameAndPayPwd(this, false, true, "", "为了您的资产安全,请设置仓库密码")) {
            return;
        }
        if (skusDetail == null) {
            return;
        }
        if (skusDetail.getTokenActiveNum() == 0) {
            showAlert(this, "当前酒证暂无可用数量");
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("detail", skusDetail);
            AppUtils.startActivityWithBundle(this, PickUpGoodsActivity.class, bundle);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_store_warehouse;
    }

    /**
     * Opens LiveVideoActivity with the storage name as its title and the storage's live video URL
     * list under "url".
     */
    private void openLiveVideo(SkusDetail skusDetail, View v) {
        Bundle bundle = new Bundle();
        bundle.putString("title", skusDetail.getStorageInfo().getStorageName());
        bundle.putStringArrayList("url", skusDetail.getStorageInfo().getLiveVideoUrls());
        AppUtils.startActivityWithBundle(this, LiveVideoActivity.class, bundle);
    }

    private void openStoreList(View v) {
        AppUtils.startActivityTo(this, StoreListActivity.class);
    }


    @Override
    public void showSkuDetail(SkusDetail detail) {

        if (detail != null) {
            skusDetail = detail;
            // The first detail adds the certificate fragment to fl_container; each later detail,
            // for example from a reload on resume, replaces it with a fresh fragment, so only one
            // is shown at a time.
            if (certificateFragment == null) {
                certificateFragment = TokenCertificateFragment.newInstance(detail);
                getSupportFragmentManager().beginTransaction().add(R.id.fl_container, certificateFragment).commit();
            } else {
                certificateFragment = TokenCertificateFragment.newInstance(detail);
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, certificateFragment).commit();
            }
            SkusDetail.StorageInfo storageInfo = detail.getStorageInfo();
            // The storage panel appears only when storage info exists, the temperature is non-zero
            // and at least one live video URL is listed; if any of these fails, the panel is
            // hidden.
            if (storageInfo != null && storageInfo.getTemperature() != 0.0f && !ListUtils.isEmpty(storageInfo.getLiveVideoUrls())) {
                llExtraInfo.setVisibility(View.VISIBLE);
                tvPosition.setText(detail.getStorageInfo().getStorageName());
                tvTemp.setText(detail.getStorageInfo().getTemperature() + "度");
                // Humidity is multiplied by 100 and truncated by the int cast: 0.657 becomes 65.7,
                // then 65, and is shown with a percent sign.
                tvHumidity.setText((int) (detail.getStorageInfo().getHumidity() * 100.0) + "%");
                tvSaveDate.setText(detail.getRecentlySaveExpire());
            } else {
                llExtraInfo.setVisibility(View.GONE);
            }

            // Re-registered on every detail so that a tap opens the video for the most recent one.
            tvPosition.setOnClickListener(v -> openLiveVideo(detail, v));
        }
    }

    @Override
    public void showSkuDetailForOrder(SkusDetailForOrder detail) {

    }

    /**
     * Builds a fresh dismissible dialog whose single button just closes it; the field keeps only
     * the latest dialog.
     */
    public void showAlert(Context context, String message) {
        alertDialog = new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage(message)
                .setPositiveButton("确定", null)
                .create();
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.setCancelable(true);
        alertDialog.show();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume refreshes the counts and the fragment after returning from any
        // screen opened here.
        presenter.loadSkusDetail(String.valueOf(mineSkus.getShelvesPlanId()));
    }
}
