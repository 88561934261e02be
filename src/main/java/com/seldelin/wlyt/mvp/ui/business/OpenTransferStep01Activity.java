/*
 * First step of opening transfers: a form for name, phone, ID number, area, detail address and
 * account, which is checked and then submitted through an injected RealNamePresenter. The
 * presenter is injected in initInjector and returned from createPresenter. initViews wires the
 * area picker dialog and the next button, then asks the presenter for saved real-name data, which
 * comes back through showRealInfo. A submit shows a progress indicator, and both showMsg and
 * onRealNameSubmitted hide it; onRealNameSubmitted also moves on to CommitInfoResultActivity.
 */
package com.seldelin.wlyt.mvp.ui.business;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.seldelin.wlyt.App;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.presenter.RealNamePresenter;
import com.seldelin.wlyt.mvp.view.RealNameView;
import com.seldelin.wlyt.mvp.bean.business.RealInfo;
import com.seldelin.wlyt.mvp.bean.business.Status;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.mvp.ui.fragment.dialog.AliPayAreaSelectFragment;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.util.StringUtils;
import com.seldelin.wlyt.util.ToastHelper;
import com.seldelin.wlyt.util.UserSession;
import com.seldelin.wlyt.widget.TitleBarView;

import javax.inject.Inject;

public class OpenTransferStep01Activity extends BaseActivity implements RealNameView {

    @BindView(R.id.titleBar)
    TitleBarView titleBar;
    @BindView(R.id.btn_next)
    Button btnNext;

    @Inject
    RealNamePresenter aliPayMerchantPresenter;
    @BindView(R.id.et_person_name)
    EditText etPersonName;
    @BindView(R.id.et_person_phone)
    EditText etPersonPhone;
    @BindView(R.id.et_person_id)
    EditText etPersonId;
    @BindView(R.id.et_area)
    EditText etArea;
    @BindView(R.id.et_detail_address)
    EditText etDetailAddress;
    @BindView(R.id.et_card_id)
    EditText etCardId;

    String areaName;//省市区的混合
    String detailAddress;
    String cardId;

    /**
     * Filled only through setAreaInfo, never from etArea's text, and the next button refuses to
     * submit unless all three are non-empty.
     */
    private String provinceCode;
    private String cityCode;
    private String districtCode;
    private String personPhone;
    private String personName;
    private String personId;

    /**
     * Public entry for an area choice: it shows the combined name in etArea and keeps the three
     * codes that are submitted, so etArea must already be bound when it is called.
     */
    public void setAreaInfo(String areaName, String provinceCode, String cityCode, String districtCode) {
        this.areaName = areaName;
        etArea.setText(areaName);
        this.provinceCode = provinceCode;
        this.cityCode = cityCode;
        this.districtCode = districtCode;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_open_transfer_step_01;
    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        return aliPayMerchantPresenter;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        etArea.setOnClickListener(v -> {
            AliPayAreaSelectFragment.newInstance().show(getSupportFragmentManager(), "AliPayAreaSelectFragment");
        });
        // Prefills the phone from the session; a later showRealInfo overwrites it with the phone
        // in the loaded real-name info.
        etPersonPhone.setText(UserSession.getPhone());
        btnNext.setOnClickListener(v -> {
            detailAddress = etDetailAddress.getText().toString();
            personPhone = etPersonPhone.getText().toString();
            personName = etPersonName.getText().toString();
            personId = etPersonId.getText().toString();

            cardId = etCardId.getText().toString();

            // Checks run in a fixed order and stop at the first failure with one toast: ID number,
            // area codes, detail address, then account. Name and phone are sent as typed, with no
            // check.
            if (StringUtils.isEmpty(personId)) {
                ToastHelper.showToast("请填写身份证号");
                return;
            }
            if (TextUtils.isEmpty(provinceCode)
                    || TextUtils.isEmpty(cityCode)
                    || TextUtils.isEmpty(districtCode)) {
                ToastHelper.showToast("请选择区域");
                return;
            }
            if (TextUtils.isEmpty(detailAddress)) {
                ToastHelper.showToast("请填写详细地址");
                return;
            }

            if (TextUtils.isEmpty(cardId)) {
                ToastHelper.showToast("请填写支付宝账号");
                return;
            }

            // Shown before the request goes out; showMsg and onRealNameSubmitted both hide it.
            showProgress("正在提交...");
            aliPayMerchantPresenter.submitRealInfo(personPhone,
                    personName,
                    personId,
                    provinceCode,
                    cityCode,
                    districtCode,
                    detailAddress,
                    cardId);
        });

        // Loaded after the listeners are wired, so anything the user types before the data arrives
        // can be overwritten by showRealInfo.
        aliPayMerchantPresenter.loadRealInfo();
        ((App) getApplication()).addActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ((App) getApplication()).removeActivity(this);
    }

    @Override
    public void showRealInfo(RealInfo realInfo) {
        etPersonId.setText(realInfo.getRealId());
        // A known ID number locks the field against edits, while an empty one leaves it editable;
        // for example, a first-time user types it in by hand.
        if (StringUtils.isNotEmpty(realInfo.getRealId())) {
            etPersonId.setEnabled(false);
        } else {
            etPersonId.setEnabled(true);
        }
        etPersonPhone.setText(realInfo.getPhone());
        etPersonName.setText(realInfo.getRealName());
    }

    @Override
    public void showRealNameStatus(Status status) {

    }

    @Override
    public void showMsg(String msg) {
        // Lets the base class show the message, then also hides the submit progress.
        super.showMsg(msg);
        hideProgress();
    }

    @Override
    public void onRealNameSubmitted() {
        hideProgress();
        AppUtils.startActivityTo(this, CommitInfoResultActivity.class);
    }

}
