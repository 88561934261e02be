/*
 * Collects a personal invoice title name and ID number and submits it through the injected
 * ReceiptPresenter2 when the title bar's right text is tapped. With whereFrom 801 the form starts
 * blank and the record is saved as new; with 802 it is prefilled from a serialized ReceiptItem and
 * updated by that item's id. The presenter reports back through the ReceiptStateView callbacks,
 * and showReceiptState opens PersonReceiptResultActivity and closes this screen. The name and
 * personId fields are written in the click handler and read later in that callback, so they carry
 * the submitted input across the asynchronous call.
 */
package com.seldelin.wlyt.mvp.ui.receipt;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.view.ReceiptStateView;
import com.seldelin.wlyt.presenter.ReceiptPresenter2;
import com.seldelin.wlyt.mvp.bean.ReceiptItem;
import com.seldelin.wlyt.mvp.bean.State;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.util.StringUtils;
import com.seldelin.wlyt.widget.TitleBarView;

import javax.inject.Inject;

/**
 * 个人发票信息
 */
public class AddPersonReceiptInfoActivity extends BaseActivity implements ReceiptStateView {

    @BindView(R.id.titleBar)
    TitleBarView titleBar;
    @BindView(R.id.tvPersonName)
    EditText tvPersonName;
    @BindView(R.id.tvPersonId)
    EditText tvPersonId;
    @Inject
    ReceiptPresenter2 presenter;
    private int whereFrom;
    /**
     * Stays -1 in add mode; edit mode replaces it with the loaded item's id, so updateReceipt
     * targets that record.
     */
    int receiptId = -1;
    ReceiptItem receiptItem;
    String name;
    String personId;
    @Override
    @Nullable
    public Presenter createPresenter() {
        return presenter;
    }

    @Override
    public void showReceiptItem(ReceiptItem receiptItem) {
        hideProgress();
    }

    /**
     * Opens the result screen whatever state comes back, passing the values captured at submit
     * time; the ID number travels under the key "readId".
     */
    @Override
    public void showReceiptState(State state) {
        hideProgress();
        Intent intent = new Intent(this, PersonReceiptResultActivity.class);
        intent.putExtra("name",name);
        intent.putExtra("readId",personId);
        startActivity(intent);
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_person_receipt_info;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // A missing extra yields 0, which matches neither mode: nothing is prefilled and neither
        // presenter call is made on submit.
        whereFrom = getIntent().getIntExtra("whereFrom", 0);
        if( whereFrom == 802){
            // Edit mode needs the "item" extra; the item's tax number field holds the personal ID
            // number shown here.
            receiptItem = (ReceiptItem) getIntent().getSerializableExtra("item");
            receiptId = receiptItem.getId();
            tvPersonName.setText(receiptItem.getName());
            tvPersonId.setText(receiptItem.getTaxNumber());
        }

        titleBar.setOnRightTextClickListener(v -> {
            name = tvPersonName.getText().toString();
            personId = tvPersonId.getText().toString();

            // Only the name is required, so an empty ID number is still submitted. Type 0, blank
            // company strings and a null file mark a personal record, against type 1 on the
            // company form.
            if (StringUtils.isNotEmpty(name) ) {
                showProgress("提交...");
                if(whereFrom == 801){
                    //添加发票
                    presenter.saveReceipt(receiptId, 0, name, personId, "", "", "", "", "0", null);
                }else if( whereFrom == 802){
                    //编辑发票
                    presenter.updateReceipt(receiptId,0,name,personId,"","","","","0",null, false);
                }

            }
        });
    }

    @Override
    public void onReceiptDeleted() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
