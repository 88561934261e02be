/*
 * Collects a new shipping address from a form and passes it to the injected edit presenter to
 * save. Tapping the title bar's right text checks the fields in order, shows a progress indicator
 * and calls saveAddress. The presenter answers through showAddress, which hides the progress,
 * posts a refresh event on RxBus and closes the screen. The area name and its code travel
 * together: setArea fills both the area field and the areaCode sent with the save.
 */
package com.seldelin.wlyt.mvp.ui.setting.address;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.view.AddressEditView;
import com.seldelin.wlyt.presenter.AddressEditPresenter;
import com.seldelin.wlyt.mvp.bean.Address;
import com.seldelin.wlyt.mvp.bean.event.RefreshAddress;
import com.seldelin.wlyt.mvp.bean.event.RefreshList;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.mvp.ui.fragment.dialog.AreaSelectFragment;
import com.seldelin.wlyt.util.RxBus;
import com.seldelin.wlyt.util.StringUtils;
import com.seldelin.wlyt.util.ToastHelper;
import com.seldelin.wlyt.widget.TitleBarView;

import javax.inject.Inject;

public class AddAddressActivity extends BaseActivity implements AddressEditView {
    /**
     * Value of the "whereFrom" extra that makes a successful save post RefreshAddress instead of
     * RefreshList.
     */
    public static int FROM_ADDRESS = 90;
    @BindView(R.id.titleBar)
    TitleBarView titleBar;
    @BindView(R.id.tv_phone_flag)
    TextView tvPhoneFlag;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_code_flag)
    TextView tvCodeFlag;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_area_flag)
    TextView tvAreaFlag;
    @BindView(R.id.et_area)
    TextView etArea;
    @BindView(R.id.tv_detail_flag)
    TextView tvDetailFlag;
    @BindView(R.id.et_detail_address)
    EditText etDetailAddress;
    @BindView(R.id.cbx_set_default)
    Switch cbxSetDefault;
    @BindView(R.id.btn_next)
    Button btnNext;
    @Inject
    AddressEditPresenter presenter;
    /**
     * Read from the "whereFrom" extra with a default of 0, so a caller that passes nothing gets
     * RefreshList after saving.
     */
    private int whereFrom;
    private String areaCode;//州市区的id

    public AddAddressActivity() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_address_edit;
    }

    /**
     * Keeps the shown name and the code in step. The area check in the save handler looks only at
     * the text, so areaCode is whatever the last call gave.
     */
    public void setArea(String areaName, String areaCode) {
        etArea.setText(areaName);
        this.areaCode = areaCode;
    }

    @Override
    public void showAddress(Address address) {
        hideProgress();
        // Picks the event by caller: 90 posts RefreshAddress, and any other value, including the
        // default 0, posts RefreshList.
        if (whereFrom == FROM_ADDRESS) {
            RxBus.getInstance().post(new RefreshAddress());
        } else {
            RxBus.getInstance().post(new RefreshList());
        }
        finish();
    }

    @Override
    public void onAddressDeleted() {

    }


    @Override
    @Nullable
    public Presenter createPresenter() {
        return presenter;
    }

    @Override
    public void initInjector() {
        // Fills presenter; createPresenter returns null if it is called before this runs.
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        titleBar.setTitleText("添加收货地址");
        whereFrom = getIntent().getIntExtra("whereFrom", 0);
        titleBar.setOnRightTextClickListener(v -> {
            String name = etName.getText().toString();
            String phone = etPhone.getText().toString();
            String area = etArea.getText().toString();
            String detailAddress = etDetailAddress.getText().toString();
            // Checks run in this order, and the first failure shows its toast and stops. For
            // example, a name "A" with every other field filled passes the emptiness checks but is
            // rejected by the length check below.
            if (StringUtils.isEmpty(name)) {
                ToastHelper.showToast("请输入收货人姓名");
                return;
            }
            if (StringUtils.isEmpty(phone)) {
                ToastHelper.showToast("请输入手机号码");
                return;
            }
            if (StringUtils.isEmpty(area)) {
                ToastHelper.showToast("请选择区域");
                return;
            }
            if (StringUtils.isEmpty(detailAddress)) {
                ToastHelper.showToast("请输入详细地址");
                return;
            }
            if (name.length() < 2) {
                ToastHelper.showToast("收货人姓名至少两位");
                return;
            }
            // The default flag is sent as the string "1" when the switch is on, else "0".
            String isDefalut = "0";
            if (cbxSetDefault.isChecked()) {
                isDefalut = "1";
            }
            // The progress shown here is hidden only in showAddress, after the presenter reports
            // the saved address.
            showProgress("...");
            presenter.saveAddress(name, phone, area, areaCode, detailAddress, isDefalut);
        });
        etArea.setOnClickListener(v -> {
            AreaSelectFragment.newInstance().show(getSupportFragmentManager(), "AreaSelectFragment");
        });
        btnNext.setOnClickListener(v -> {

        });
    }
}
