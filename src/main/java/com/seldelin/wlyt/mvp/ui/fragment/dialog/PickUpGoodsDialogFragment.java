/*
 * Shows the pick-up form for one SKU taken from the arguments, lets the user set a quantity, a
 * pick-up method and a delivery address, and opens a password dialog to confirm. The address
 * presenter loads addresses and calls back showAddressList, which picks the default one. RxBus
 * events for a chosen address, a refresh request or a finish request update the same address
 * field, reload the list or trigger shutdown. The edit text, the +/- buttons and a text watcher
 * all write the shared quantity, which the watcher clamps. setUpViews runs from initView and needs
 * both injection and view binding done first, since it uses the presenter and the bound views.
 */
package com.seldelin.wlyt.mvp.ui.fragment.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.seldelin.wlyt.App;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.view.AddressListView;
import com.seldelin.wlyt.presenter.AddressPresenter;
import com.seldelin.wlyt.mvp.bean.Address;
import com.seldelin.wlyt.mvp.bean.event.Finish;
import com.seldelin.wlyt.mvp.bean.event.RefreshAddress;
import com.seldelin.wlyt.mvp.bean.event.RefreshRepertoryList;
import com.seldelin.wlyt.mvp.bean.pickup.PickUpMethod;
import com.seldelin.wlyt.mvp.bean.token.SkusDetail;
import com.seldelin.wlyt.mvp.ui.fragment.base.BaseFragment;
import com.seldelin.wlyt.mvp.ui.setting.address.AddAddressActivity;
import com.seldelin.wlyt.mvp.ui.setting.address.AddressManagerActivity;
import com.seldelin.wlyt.mvp.ui.user.pickup.SelectBoxesActivity;
import com.seldelin.wlyt.mvp.ui.warehouse.PickUpGoodsActivity;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.util.RxBus;
import com.seldelin.wlyt.util.ToastHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

/**
 * 提货的dialog
 */

public class PickUpGoodsDialogFragment extends BaseFragment implements AddressListView {

    @BindView(R.id.btnAdd)
    Button btnAdd;
    /**
     * Filled by inject() and returned from createPresenter, so it stays null until injection has
     * run.
     */
    @Inject
    AddressPresenter addressListPresenter;
    @BindView(R.id.btnOk)
    Button btnOk;
    /**
     * Host activity, cast in onAttach; used only to finish the page when the token is changed.
     */
    PickUpGoodsActivity activity;
    @BindView(R.id.btnSelect)
    Button btnSelect;
    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.tvTokenName)
    TextView tvTokenName;
    @BindView(R.id.tvSkuName)
    TextView tvSkuName;
    @BindView(R.id.tvProductionDate)
    TextView tvProductionDate;
    @BindView(R.id.tvUnit)
    TextView tvUnit;
    @BindView(R.id.tvNumber)
    EditText tvNumber;
    @BindView(R.id.tvPayWay)
    TextView tvPayWay;
    @BindView(R.id.tvNamePhone)
    TextView tvNamePhone;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.layoutReceiverInfo)
    LinearLayout layoutReceiverInfo;
    @BindView(R.id.btnChangeAddress)
    Button btnChangeAddress;
    @BindView(R.id.layoutAddress)
    LinearLayout layoutAddress;
    @BindView(R.id.tvYearLabel)
    TextView tvYearLabel;
    @BindView(R.id.btnChangeToken)
    TextView btnChangeToken;
    /**
     * Platform medium animation duration, read in setUpViews and used for the address fade.
     */
    private int animTime;
    /**
     * Caller tag read from the arguments; the value 601 makes the change-token button visible.
     */
    private int whereFrom;
    /**
     * Index of the last chosen pick-up method, handed back to the picker dialog on the next open.
     */
    private int payWayIndex;
    @BindView(R.id.tvReduce)
    Button tvReduce;
    @BindView(R.id.tvPlus)
    Button tvPlus;
    /**
     * Pick-up count shared by the edit text, the +/- buttons and the confirm check; 0 means the
     * field is empty.
     */
    private int quantity = 1;

    SkusDetail skusDetail;
    /**
     * Current delivery address, set from the default in the loaded list or from an Address event;
     * null until one arrives.
     */
    Address address;
    //获取提货方式
    PickUpMethod pickUpMethod;
    /**
     * Holds the three RxBus subscriptions made in setUpViews so onDestroyView can drop them
     * together.
     */
    protected CompositeDisposable disposables3 = new CompositeDisposable();

    RefreshHandler refreshHandler;

    /**
     * Turns a finish event into work on its looper: handleMessage calls the App's
     * finishAllActivities and then posts a RefreshRepertoryList event.
     */
    private class RefreshHandler extends Handler {
        private Context context;

        RefreshHandler(Context context) {
            this.context = context;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ((App) getActivity().getApplication()).finishAllActivities();
            RxBus.getInstance().post(new RefreshRepertoryList());
        }
    }

    /**
     * Wires the form: starts the address load, reads the SKU and caller tag, fills the labels,
     * sets the default method and click handlers, installs the quantity watcher and subscribes to
     * address, finish and refresh events. The arguments must hold the keys set by newInstance, or
     * the SKU is null and the label calls fail.
     */
    private void setUpViews() {
        // Asynchronous; the list comes back through showAddressList.
        addressListPresenter.loadAddresses(0, 0);
        skusDetail = (SkusDetail) getArguments().getSerializable("param");
        whereFrom = getArguments().getInt("whereFrom");
        if (whereFrom == 601) {
            btnChangeToken.setVisibility(View.VISIBLE);
        } else {
            btnChangeToken.setVisibility(View.GONE);
        }

        tvTokenName.setText(skusDetail.getTokenName());
        tvSkuName.setText(skusDetail.getSkuName());
        tvProductionDate.setText(skusDetail.getMakeDate());
        // The year label keeps its layout text unless the SKU asks for a vintage year.
        if (skusDetail.isShowVintageYear()) {
            tvYearLabel.setText("年份");
        }
        layoutAddress.setVisibility(View.VISIBLE);
        ivClose.setOnClickListener(v -> {

        });
        tvNumber.setText(String.valueOf(quantity));
        btnOk.setOnClickListener(v -> showPasswordDialog(v));
        btnChangeAddress.setOnClickListener(v -> onChangeAddressClick(v));
        btnAdd.setOnClickListener(v -> onAddAddressClick(v));
        btnSelect.setOnClickListener(v -> onSelectBoxesClick(v));
        // Starts on type 0 with the address block visible, so confirming needs an address until
        // the user picks another method.
        pickUpMethod = new PickUpMethod();
        pickUpMethod.setName("实物提货");
        pickUpMethod.setType(0);
        tvPayWay.setOnClickListener(v -> onPayWayClick(v));
        animTime = getResources().getInteger(android.R.integer.config_mediumAnimTime);
        tvReduce.setOnClickListener(v -> onReduceClick(v));
        tvPlus.setOnClickListener(v -> onPlusClick(v));
        tvNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Detached while it rewrites the text, since setText would call this watcher
                // again; it is attached again at the end.
                tvNumber.removeTextChangedListener(this);
                String sn = tvNumber.getText().toString();
                if (!sn.isEmpty()) {
                    try {
                        quantity = Integer.parseInt(sn);
                    } catch (NumberFormatException e) {
                        // Text that does not parse, such as digits beyond int range, falls to the
                        // maximum available count.
                        quantity = skusDetail.getTokenActiveNum();
                    }
                    // Clamps into 1..tokenActiveNum: with 5 active, "0" becomes 1 and "8" becomes
                    // 5; if the active count is below 1 the first branch still yields 1.
                    if (quantity <= 1) {
                        quantity = 1;
                    } else if (quantity > skusDetail.getTokenActiveNum()) {
                        quantity = skusDetail.getTokenActiveNum();
                    }
                    tvNumber.setText(String.valueOf(quantity));
                    tvNumber.setSelection(tvNumber.getText().length());
                } else {
                    // An empty field is left as typed so the user can retype; 0 makes
                    // showPasswordDialog refuse with a toast.
                    quantity = 0;
                }
                tvNumber.addTextChangedListener(this);
            }
        });
        btnChangeToken.setOnClickListener(v -> onChangeTokenClick(v));

        // Events are observed on the main thread because the handlers touch views; an Address
        // event replaces the current address, Finish schedules shutdown through the handler, and
        // RefreshAddress reloads the list.
        Disposable disposable5 = RxBus.getInstance().toObservable(Address.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(address -> showAddress(address));
        // Must exist before a Finish event arrives, since onFinishEvent uses it without a null
        // check.
        refreshHandler = new RefreshHandler(getActivity());
        Disposable disposable6 = RxBus.getInstance().toObservable(Finish.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(finish -> onFinishEvent(finish));
        Disposable disposable7 = RxBus.getInstance().toObservable(RefreshAddress.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(refresh -> onRefreshAddressEvent(refresh));
        disposables3.add(disposable5);
        disposables3.add(disposable6);
        disposables3.add(disposable7);
    }

    /**
     * Confirm handler: refuses a quantity of 0 with a toast; for type 0 it also needs an address
     * and passes SKU, quantity and address to InputPwdDialogFragment, for type 1 it passes SKU and
     * quantity to the gift password dialog. Any other type does nothing.
     */
    private void showPasswordDialog(View view) {
        if (quantity == 0) {
            ToastHelper.showToast("选择提货数量");
            return;
        }
        if (pickUpMethod.getType() == 0) {
            // Without an address the click is ignored with no message.
            if (address == null) {
                return;
            }
            InputPwdDialogFragment inputPwdDialogFragment = InputPwdDialogFragment.newInstance(skusDetail, quantity, address);
            inputPwdDialogFragment.show(getActivity().getSupportFragmentManager(), "InputPwdDialogFragment");
        } else if (pickUpMethod.getType() == 1) {
            InputPwdForPickGiftDialogFragment inputPwdForPickGiftDialogFragment = InputPwdForPickGiftDialogFragment.newInstance(skusDetail, quantity);
            inputPwdForPickGiftDialogFragment.show(getActivity().getSupportFragmentManager(), "InputPwdForPickGiftDialogFragment");
        }
    }

    /**
     * Stores an address sent over RxBus and shows receiver, phone and area plus street; button
     * text and visibility stay as showAddressList set them.
     */
    private void showAddress(Address address) throws Exception {
        this.address = address;
        tvPhone.setText(this.address.getPhone());
        tvNamePhone.setText(this.address.getReceiver());
        tvAddress.setText(this.address.getAreaNames() + " " + this.address.getStreet());
    }

    /**
     * Defers the shutdown to the handler's message queue instead of running it inside the event
     * callback.
     */
    private void onFinishEvent(Finish finish) throws Exception {
        refreshHandler.sendEmptyMessage(0);
    }

    /**
     * Reloading ends in showAddressList again, which redraws the address block.
     */
    private void onRefreshAddressEvent(RefreshAddress refreshAddress) throws Exception {
        addressListPresenter.loadAddresses(0, 0);
    }

    /**
     * The button text set by showAddressList chooses the screen: with no address it opens the add
     * screen, with one it opens the address manager tagged 1012. Any other text does nothing.
     */
    private void onChangeAddressClick(View view) {
        if (btnChangeAddress.getText().toString().equals("添加")) {
            Bundle bundle = new Bundle();
            bundle.putInt("whereFrom", AddAddressActivity.FROM_ADDRESS);
            AppUtils.startActivityWithBundle(getActivity(), AddAddressActivity.class, bundle);
        } else if (btnChangeAddress.getText().toString().equals("更换")) {
            Bundle bundle = new Bundle();
            bundle.putInt("whereFrom", 1012);
            AppUtils.startActivityWithBundle(getActivity(), AddressManagerActivity.class, bundle);
        }
    }

    private void onAddAddressClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("whereFrom", AddAddressActivity.FROM_ADDRESS);
        AppUtils.startActivityWithBundle(getActivity(), AddAddressActivity.class, bundle);
    }

    private void onSelectBoxesClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", skusDetail);
        AppUtils.startActivityWithBundle(getActivity(), SelectBoxesActivity.class, bundle);
    }

    /**
     * Callback from the method picker: stores the method and index, shows its name, and fades the
     * address block in for type 0 or out for type 1.
     */
    private void applyPickUpMethod(PickUpMethod method, int index) {
        pickUpMethod = method;
        payWayIndex = index;
        tvPayWay.setText(pickUpMethod.getName());
        if (pickUpMethod.getType() == 0) {
            // The listener is cleared so a fade-in does not keep the end listener of an earlier
            // fade-out, which would hide the block when this animation ends.
            layoutAddress.animate()
                    .alpha(1f)
                    .setDuration(animTime)
                    .setListener(null);
            layoutAddress.setVisibility(View.VISIBLE);
        } else if (pickUpMethod.getType() == 1) {
            // The block is set GONE only once the fade ends, so the fade stays visible.
            layoutAddress.animate()
                    .alpha(0f)
                    .setDuration(animTime)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            layoutAddress.setVisibility(View.GONE);
                        }
                    });
        }
    }

    /**
     * Opens the picker with the current index; the listener is set right after show, before the
     * user can pick.
     */
    private void onPayWayClick(View view) {
        //开启选择提货方式dialog
        PickUpWayDialogFragment dialogFragment = PickUpWayDialogFragment.newInstance(payWayIndex);
        dialogFragment.show(getActivity().getSupportFragmentManager(), "PickUpWayDialogFragment");
        dialogFragment.setSelectPayListener((pickUpMethod, index) -> applyPickUpMethod(pickUpMethod, index));
    }

    /**
     * The new text runs through the watcher, which clamps it, so going below 1 springs back: 1
     * becomes 0, then 1.
     */
    private void onReduceClick(View view) {
        //详情页减
        quantity--;
        tvNumber.setText(String.valueOf(quantity));
    }

    /**
     * The watcher caps the result at tokenActiveNum, so with 5 active, pressing plus at 5 shows 5
     * again.
     */
    private void onPlusClick(View view) {
        //详情页加
        quantity++;
        tvNumber.setText(String.valueOf(quantity));
    }

    /**
     * Closes the hosting page through its finishPage method.
     */
    private void onChangeTokenClick(View view) {
        activity.finishPage();
    }

    /**
     * Packs the SKU under "param" and the caller tag under "whereFrom", the keys setUpViews reads.
     */
    public static PickUpGoodsDialogFragment newInstance(SkusDetail bean, int whereFrom) {
        PickUpGoodsDialogFragment fragment = new PickUpGoodsDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable("param", bean);
        args.putInt("whereFrom", whereFrom);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Hands the injected presenter to the base class.
     */
    @Override
    public Presenter createPresenter() {
        return addressListPresenter;
    }

    @Override
    public void inject() {
        component.injectPickUpGoodsDialogFragment(this);
    }

    @Override
    public void initView(View view) {
        setUpViews();
    }

    /**
     * Takes the first item flagged default and shows it, then toggles the add button, receiver
     * block and change button by whether any address is held. An empty list or one with no default
     * keeps the previous address, so the screen still offers "change" if one was set before.
     */
    @Override
    public void showAddressList(List<Address> contents) {
        for (Address item : contents) {
            if (item.isIsDefault()) {
                address = item;

                tvPhone.setText(this.address.getPhone());
                tvNamePhone.setText(this.address.getReceiver());
                tvAddress.setText(this.address.getAreaNames() + " " + this.address.getStreet());
                break;
            }
        }
        // The button text set here is what onChangeAddressClick compares against.
        if (address == null) {
            btnAdd.setVisibility(View.VISIBLE);
            layoutReceiverInfo.setVisibility(View.GONE);
            btnChangeAddress.setVisibility(View.GONE);
            btnChangeAddress.setText("添加");
        } else {
            btnAdd.setVisibility(View.GONE);
            layoutReceiverInfo.setVisibility(View.VISIBLE);
            btnChangeAddress.setVisibility(View.VISIBLE);
            btnChangeAddress.setText("更换");
        }
    }

    /**
     * The host must be a PickUpGoodsActivity; any other activity throws ClassCastException here.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (PickUpGoodsActivity) context;
    }

    /**
     * Stops the three event subscriptions with the view; clear keeps the container usable if the
     * view is created again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        disposables3.clear();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pick_up_goods_dialog_fragment;
    }
}
