/*
 * Edits an existing shipping address passed in as the serializable "address" extra. initViews
 * fills the shared form from that address, and the title bar's right text sends the edited fields
 * with the address id through presenter.updateAddress. The delete row opens a confirmation dialog
 * whose confirm button calls presenter.deleteAddress. Both presenter callbacks hide the progress,
 * post RefreshList so the address list reloads, and close the screen.
 */
package com.seldelin.wlyt.mvp.ui.setting.address;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.view.AddressEditView;
import com.seldelin.wlyt.presenter.AddressEditPresenter;
import com.seldelin.wlyt.mvp.bean.Address;
import com.seldelin.wlyt.mvp.bean.event.RefreshList;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.mvp.ui.fragment.dialog.AreaSelectFragment;
import com.seldelin.wlyt.util.RxBus;
import com.seldelin.wlyt.util.StringUtils;
import com.seldelin.wlyt.widget.TitleBarView;

import javax.inject.Inject;

public class UpdateAddressActivity extends BaseActivity implements AddressEditView {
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
    @BindView(R.id.layout_del)
    RelativeLayout layoutDel;
    @BindView(R.id.btn_delete)
    Button btnDelete;
    @Inject
    AddressEditPresenter presenter;
    /**
     * Built anew each time the delete row is tapped.
     */
    private AlertDialog deleteDialog;
    /**
     * Taken from the intent in initViews; its id is what update and delete send.
     */
    private Address address;

    /**
     * Starts as the stored address's codes and is replaced whenever setArea is called, so an
     * unchanged area keeps its original code.
     */
    private String areaCode;//州市区的code

    @Override
    public int getLayoutId() {
        return R.layout.activity_address_edit;
    }

    public void setArea(String areaName, String areaCode) {
        etArea.setText(areaName);
        this.areaCode = areaCode;
    }

    @Override
    public void onAddressDeleted() {
        hideProgress();
        RxBus.getInstance().post(new RefreshList());
        finish();
    }

    @Override
    public void showAddress(Address address) {
        hideProgress();
        RxBus.getInstance().post(new RefreshList());
        finish();
    }

    @Override
    @Nullable
    public Presenter createPresenter() {
        return presenter;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The layout is shared with the add screen; this screen makes the delete row visible.
        layoutDel.setVisibility(View.VISIBLE);
        titleBar.setTitleText("编辑收货地址");
        titleBar.setOnRightTextClickListener(v -> {

            saveAddress();
        });

        // The "address" extra is required: the next line dereferences it, so starting without it
        // fails with a NullPointerException.
        address = (Address) getIntent().getSerializableExtra("address");
        areaCode = address.getAreaCodes();
        etName.setText(address.getReceiver());
        etArea.setText(address.getAreaNames());
        etDetailAddress.setText(address.getStreet());
        etPhone.setText(address.getPhone());
        // The switch mirrors the stored default flag, so saving without touching it sends the same
        // value back.
        if (address.isIsDefault()) {
            cbxSetDefault.setChecked(true);
        } else {
            cbxSetDefault.setChecked(false);
        }
        etArea.setOnClickListener(v -> {
            AreaSelectFragment.newInstance().show(getSupportFragmentManager(), "AreaSelectFragment");
        });
        btnNext.setOnClickListener(v -> {

        });
        btnDelete.setOnClickListener(v -> {

        });
        layoutDel.setOnClickListener(v -> {
            showDeleteDialog(v);
        });

    }

    private void showDeleteDialog(View v) {
        try {
            // The confirm button runs onDeleteConfirmed; the cancel button has no listener and
            // only closes the dialog.
            deleteDialog = new AlertDialog.Builder(this).setTitle("提示")
                    .setMessage("确认删除收货地址？").setPositiveButton("确定",
                            (dialog, which) -> onDeleteConfirmed(dialog, which)).setNegativeButton("取消", null)
                    .create();
        } catch (Exception e) {
            e.printStackTrace();
        }
        deleteDialog.show();
    }

    /**
     * Unlike the add screen, an empty field makes this return with no toast and no request, and
     * the name has no minimum length. For example, clearing the phone field and tapping save does
     * nothing visible.
     */
    private void saveAddress() {
        String name = etName.getText().toString();
        String phone = etPhone.getText().toString();
        String area = etArea.getText().toString();
        String detailAddress = etDetailAddress.getText().toString();
        if (StringUtils.isEmpty(name)) {
            return;
        }
        if (StringUtils.isEmpty(phone)) {

            return;
        }
        if (StringUtils.isEmpty(area)) {
            return;
        }
        if (StringUtils.isEmpty(detailAddress)) {
            return;
        }
        String isDefalut = "0";
        if (cbxSetDefault.isChecked()) {
            isDefalut = "1";
        }
        showProgress("...");
        // The numeric id is sent as a string, along with the same fields and the same "1"/"0"
        // default flag the add screen sends.
        presenter.updateAddress(String.valueOf(address.getId()), name, phone, area, areaCode, detailAddress, isDefalut);
    }

    private void onDeleteConfirmed(DialogInterface dialog, int which) {
        // The progress shown here is hidden in onAddressDeleted once the presenter reports the
        // deletion.
        showProgress("...");
        presenter.deleteAddress(String.valueOf(address.getId()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears what is held in mCompositeSubscription; this class adds nothing to it itself.
        mCompositeSubscription.clear();
    }
}
