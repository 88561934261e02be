/*
 * Lists receipt items (name and tax number) and, when opened by certain callers, lets the user
 * pick one and hands it back. The intent's whereFrom value chooses the mode. 1012 and 36 turn on
 * selection, give the adapter a filter key and load by order number or by amount; any other value
 * shows the general list. Person users also get a header showing the first loaded item and an edit
 * button, while company users lose the title bar's add button. Results come back through
 * showReceiptItems for the header and showReceiptHistory for the list, and RxBus events trigger
 * reloads.
 */
package com.seldelin.wlyt.mvp.ui.receipt;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.view.ReceiptItemListView;
import com.seldelin.wlyt.presenter.ReceiptPresenter;
import com.seldelin.wlyt.mvp.bean.ReceiptItem;
import com.seldelin.wlyt.mvp.bean.User;
import com.seldelin.wlyt.mvp.bean.event.PersonReceiptInfo;
import com.seldelin.wlyt.mvp.bean.event.RefreshList;
import com.seldelin.wlyt.mvp.ui.adapter.CompanyReceiptItemAdapter;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.mvp.ui.setting.address.AddressManagerActivity;
import com.seldelin.wlyt.util.RxBus;
import com.seldelin.wlyt.util.ConfigPrefs;
import com.seldelin.wlyt.util.UserSession;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.util.ListUtils;
import com.seldelin.wlyt.widget.CustomRecyclerView;
import com.seldelin.wlyt.widget.TitleBarView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class ReceiptItemManagerActivity extends BaseActivity implements ReceiptItemListView, CustomRecyclerView.LoadListener {
    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.customRecyclerView)
    CustomRecyclerView customRecyclerView;
    @BindView(R.id.btnEdit)
    Button btnEdit;
    @BindView(R.id.layout_person_receipt)
    LinearLayout layoutPersonReceipt;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_address)
    TextView tvAddress;

    @BindView(R.id.tv_real_id)
    TextView tvRealId;

    @BindView(R.id.tv_default)
    TextView tvDefault;

    private CompanyReceiptItemAdapter adapter;
    /**
     * True when the last header load returned no items. It decides whether the edit button opens
     * the add form (801) or the edit form (802) with selectedItem.
     */
    boolean isEmpty;
    private boolean loadingMore;

    /**
     * First item of the last non-empty header load. An empty load does not reset it, so it can
     * hold an earlier item while isEmpty is true.
     */
    ReceiptItem selectedItem;

    @Inject
    ReceiptPresenter receiptItemListPresenter;

    /**
     * Caller mode read from the intent extra whereFrom, or 0 when the extra is absent; it is
     * compared against 1012 and 36 throughout.
     */
    private int whereFrom;

    /**
     * Set only in mode 1012, from the extras order_no and orderSn, and passed with type to
     * loadReceiptsByOrderNo.
     */
    private String orderNo;
    private String orderSn;
    /**
     * Set only in mode 36, from the extra amount; it stays null in other modes.
     */
    private String amount;

    /**
     * Raw intent extra type. It is read in every mode but passed on only in mode 1012.
     */
    private String type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_company_receipt_item_list;
    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        return receiptItemListPresenter;
    }

    /**
     * Fills the person header from the first item only. Any list that ListUtils does not treat as
     * non-empty shows the placeholder name and a blank tax number, and sets isEmpty.
     */
    @Override
    public void showReceiptItems(List<ReceiptItem> list) {
        if (ListUtils.isNotEmpty(list)) {
            isEmpty = false;
            selectedItem = list.get(0);
            tvName.setText(selectedItem.getName());
            tvRealId.setText(selectedItem.getTaxNumber());
        } else {
            isEmpty = true;
            tvName.setText("暂无");
            tvRealId.setText("");
        }
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        whereFrom = getIntent().getIntExtra("whereFrom", 0);
        type = getIntent().getStringExtra("type");

        // The add button opens AddReceiptItemActivity with whereFrom 801; for company users this
        // listener is removed further down.
        titleBar.setOnRightBtnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("whereFrom", 801);
            AppUtils.startActivityWithBundle(ReceiptItemManagerActivity.this, AddReceiptItemActivity.class, bundle);
        });

        // The list uses swipe refresh only. Load-more is switched off, so onLoadMore just stops
        // the indicator.
        customRecyclerView.setLoadMoreEable(false);
        customRecyclerView.setSwipeEable(true);
        customRecyclerView.setListener(this);

        adapter = new CompanyReceiptItemAdapter(this);
        customRecyclerView.setAdapter(adapter);

        // In the selection modes the adapter gets a filter key and the extras needed for the query
        // are read: 1012 needs order_no and orderSn, and 36 needs amount.
        if (whereFrom == 1012) {
            adapter.setFilterKey("选择");
            orderNo = getIntent().getStringExtra("order_no");
            orderSn = getIntent().getStringExtra("orderSn");
        } else if (whereFrom == 36) {
            adapter.setFilterKey("选择");
            amount = getIntent().getStringExtra("amount");
        }

        // Person users get the header load. In the selection modes the header is hidden, but its
        // data is still loaded.
        User user = UserSession.getUser();
        if (user.getType() == User._PERSON) {
            if (whereFrom == 1012 ||
                    whereFrom == 36) {
                layoutPersonReceipt.setVisibility(View.GONE);
            } else {
                layoutPersonReceipt.setVisibility(View.VISIBLE);
            }

            if (whereFrom == 36) {
                receiptItemListPresenter.loadReceiptsByOrderAmount(amount);
            } else {
                receiptItemListPresenter.loadReceipts(-1, 0);
            }
            // The verify flag in ConfigPrefs hides the edit button.
            if (ConfigPrefs.getInstance().getBoolean("verify")) {
                btnEdit.setVisibility(View.GONE);
            } else {
                btnEdit.setVisibility(View.VISIBLE);
            }
        } else if (user.getType() == User._COMPANY) {
            // For company users the header stays hidden, and the title bar's add button loses both
            // its image and its click listener.
            layoutPersonReceipt.setVisibility(View.GONE);
            titleBar.getTitleRightBtn().setImageBitmap(null);
            titleBar.setOnRightBtnClickListener(null);
        }

        // With no item loaded, opens AddPersonReceiptInfoActivity in add mode (801); otherwise
        // passes selectedItem with 802.
        btnEdit.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            if (isEmpty) {
                bundle.putInt("whereFrom", 801);
            } else {
                bundle.putSerializable("item", selectedItem);
                bundle.putInt("whereFrom", 802);
            }
            AppUtils.startActivityWithBundle(ReceiptItemManagerActivity.this, AddPersonReceiptInfoActivity.class, bundle);
        });

        tvAddress.setOnClickListener(v -> {
            AppUtils.startActivityTo(ReceiptItemManagerActivity.this, AddressManagerActivity.class);
        });

        adapter.setOnItemClickListener(position -> {
            onReceiptItemSelected(position);
        });

        // Both RxBus subscriptions deliver on the main thread and are added to the inherited
        // composite. A RefreshList event empties and reloads the list, and a PersonReceiptInfo
        // event repeats the initial person load.
        Disposable refreshDisposable = RxBus.getInstance().toObservable(RefreshList.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(refreshList -> onRefreshEvent(refreshList));
        mCompositeSubscription.add(refreshDisposable);

        Disposable refreshInfoDisposable = RxBus.getInstance().toObservable(PersonReceiptInfo.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(info -> onPersonReceiptInfoEvent(info));
        mCompositeSubscription.add(refreshInfoDisposable);

        // Starts the first list load through the widget, whose listener is this activity.
        customRecyclerView.refreshNow();
    }

    private void onPersonReceiptInfoEvent(PersonReceiptInfo info) throws Exception {
        if (whereFrom == 36) {
            receiptItemListPresenter.loadReceiptsByOrderAmount(amount);
        } else {
            receiptItemListPresenter.loadReceipts(-1, 0);
        }
    }

    /**
     * Clears the adapter's rows first, so the old list is not shown while the reload runs.
     */
    private void onRefreshEvent(RefreshList refreshList) throws Exception {
        if (adapter != null) {
            if (adapter.getData() != null && !adapter.getData().isEmpty()) {
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
            }
        }

        customRecyclerView.refreshNow();
    }

    /**
     * Only the selection modes react to a tap: the picked item is posted on RxBus for the caller's
     * subscriber and the screen closes. In other modes a tap does nothing.
     */
    private void onReceiptItemSelected(int position) {
        ReceiptItem receiptItem = (ReceiptItem) adapter.getData().get(position);
        if (whereFrom == 1012 ||
                whereFrom == 36) {
            RxBus.getInstance().post(receiptItem);
            finish();
        }
    }

    @Override
    public void showReceiptHistory(List<ReceiptItem> list) {
        // An empty result replaces the list with a retry view and the no-data icon; otherwise the
        // adapter's data is replaced as a whole. In both cases the refresh indicator is stopped.
        loadingMore = false;
        if (ListUtils.isEmpty(list)) {
            // 显示没有数据的提示界面
            customRecyclerView.showRetry("暂无数据", getResources().getDrawable(R.mipmap.icon_no_data));
        } else {
            customRecyclerView.showList();
            adapter.setData(list);
            adapter.notifyDataSetChanged();
        }

        customRecyclerView.stopRefreshLater();
    }

    /**
     * Chooses the source by mode: by amount for 36, by order number for 1012, else the general list
     * with 1 as the second argument.
     */
    @Override
    public void onRefreshData(RecyclerView view) {
        loadingMore = true;
        if (whereFrom == 36) {
            receiptItemListPresenter.loadReceiptsByOrderAmount(amount);
        } else if (whereFrom == 1012) {
            receiptItemListPresenter.loadReceiptsByOrderNo(orderNo, orderSn, type);
        } else {
            receiptItemListPresenter.loadReceipts(-1, 1);
        }
    }

    @Override
    public void onLoadMore(RecyclerView view) {
        customRecyclerView.stopRefreshLater();
    }
}
