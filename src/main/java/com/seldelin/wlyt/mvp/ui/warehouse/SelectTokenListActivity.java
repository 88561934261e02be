/*
 * Lists the user's skus page by page and lets one be picked for pickup (601), gifting (600) or
 * transfer (603), as chosen by the "whereFrom" extra. initViews maps that code to a title and a
 * listType for SkusPresenter, whose pages return through showSkus. Tapping a row stores it in
 * mineSkus. The OK button then either opens PickUpGoodsActivity at once or asks SkusPresenter2 for
 * the full detail, which showSkuDetail forwards to the gifting or transfer screen.
 */
package com.seldelin.wlyt.mvp.ui.warehouse;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.seldelin.wlyt.App;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.view.SkusListView;
import com.seldelin.wlyt.mvp.view.SkuDetailView;
import com.seldelin.wlyt.presenter.SkusPresenter;
import com.seldelin.wlyt.presenter.SkusPresenter2;
import com.seldelin.wlyt.mvp.bean.token.MineSkus;
import com.seldelin.wlyt.mvp.bean.token.SkusDetail;
import com.seldelin.wlyt.mvp.bean.token.SkusDetailForOrder;
import com.seldelin.wlyt.mvp.bean.token.SkusList;
import com.seldelin.wlyt.mvp.ui.adapter.SkuTokenItemAdapter;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.mvp.ui.business.PublishTransferActivity;
import com.seldelin.wlyt.mvp.ui.give.GiveWineActivity;
import com.seldelin.wlyt.mvp.ui.web.WebActivity;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.util.ListUtils;
import com.seldelin.wlyt.util.ToastHelper;
import com.seldelin.wlyt.widget.CustomRecyclerView;
import com.seldelin.wlyt.widget.TitleBarView;

import java.util.List;

import javax.inject.Inject;

public class SelectTokenListActivity extends BaseActivity
        implements CustomRecyclerView.LoadListener, SkusListView, SkuDetailView {

    @Inject
    SkusPresenter skusListPresenter;

    @Inject
    SkusPresenter2 skusDetailPresenter;

    @BindView(R.id.title_bar_view)
    TitleBarView titleBar;

    @BindView(R.id.recycler_view)
    CustomRecyclerView customRecyclerView;
    @BindView(R.id.btn_ok)
    Button btnOk;
    SkuTokenItemAdapter adapter;
    /**
     * Filter passed to loadFilteredSkus: 1 for 600, 0 for 601, 2 for 603; any other whereFrom
     * leaves it at 0.
     */
    int listType;
    /**
     * Set when a page comes back empty; onLoadMore then skips the request, and onRefreshData
     * clears it.
     */
    private boolean noMoreData;
    private int pageSize = 10;
    /**
     * 1-based page index: page 1 replaces the adapter data, higher pages append to it.
     */
    private int pageNumber = 1;
    int whereFrom;
    int selectedRow = -1;
    int pendingRow = -1;
    /**
     * Row last chosen by selectSkuAt; null until the first tap, which the OK button checks.
     */
    private MineSkus mineSkus;

    /**
     * position is the adapter index from the item click listener. The adapter data holds MineSkus,
     * hence the cast, and the full refresh lets every row redraw against the new selection.
     */
    private void selectSkuAt(int position) {
        mineSkus = (MineSkus) adapter.getData().get(position);
        adapter.setSelectedSku(mineSkus);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showSkus(SkusList skusList) {
        List<MineSkus> mineSkus = skusList.getList();
        // Example: with pageSize 10, a refresh loads page 1 and replaces the list. Each load-more
        // raises pageNumber to 2, 3 and so on and appends, until a page comes back empty.
        if (pageNumber == 1) {
            if (ListUtils.isEmpty(mineSkus)) {
                customRecyclerView.showRetry("暂无数据", getResources().getDrawable(R.mipmap.default_empty_img));
            }
            // The OK button shows only when the first page has rows.
            if (ListUtils.isNotEmpty(mineSkus)) {
                btnOk.setVisibility(View.VISIBLE);
            }else {
                btnOk.setVisibility(View.GONE);
            }
            adapter.setData(mineSkus);
            adapter.notifyDataSetChanged();
        } else {
            adapter.addData(mineSkus);
            adapter.notifyDataSetChanged();
        }
        // Only an empty page ends paging: a short page, such as 4 of 10, still allows one more
        // request, which then comes back empty.
        noMoreData = ListUtils.isEmpty(mineSkus);
        customRecyclerView.stopRefreshLater();
    }

    /**
     * 获取得到酒证详情
     */
    SkusDetail skusDetail;

    /**
     * Reply to the detail load started by the OK button; hides the progress shown for 600. For 600
     * it opens GiveWineActivity with whereFrom 600, and for 603 PublishTransferActivity with
     * whereFrom 87; any other code only stores the detail.
     */
    @Override
    public void showSkuDetail(SkusDetail skusDetail) {
        hideProgress();
        this.skusDetail = skusDetail;
        if (whereFrom == 600) {
            //赠酒信息
            Bundle b = new Bundle();
            b.putSerializable("bean",this.skusDetail);
            b.putInt("whereFrom", 600);
            AppUtils.startActivityWithBundle(this, GiveWineActivity.class, b);
        }else if (whereFrom == 603){
            Bundle b = new Bundle();
            b.putSerializable("bean",this.skusDetail);
            b.putInt("whereFrom", 87);
            AppUtils.startActivityWithBundle(this, PublishTransferActivity.class, b);
        }
    }

    @Override
    public void showSkuDetailForOrder(SkusDetailForOrder skusList) {

    }


    @Override
    public void onRefreshData(RecyclerView view) {
        // Resets paging so the next response replaces the list rather than appending; the last
        // argument is always -1.
        noMoreData = false;
        pageNumber = 1;
        skusListPresenter.loadFilteredSkus(pageNumber, pageSize, listType, -1);
    }

    @Override
    public void onLoadMore(RecyclerView view) {
        // Once paging has ended, only the load-more indicator is stopped and no request is sent.
        if (noMoreData) {
            customRecyclerView.stopRefreshLater();
            return;
        }
        pageNumber++;
        skusListPresenter.loadFilteredSkus(pageNumber, pageSize, listType, -1);
    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        return skusListPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_token_list;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        whereFrom = getIntent().getIntExtra("whereFrom", 0);
        // An unrecognised whereFrom keeps the layout's title and listType 0.
        if (whereFrom == 600){
            //赠酒
            titleBar.setTitleText("选择赠送的酒证");
            listType = 1;
        }else if (whereFrom == 601){
            //提货
            titleBar.setTitleText("选择提货的酒证");
            listType = 0;
        }else if (whereFrom == 603){
            //转让
            titleBar.setTitleText("选择转让的酒证");
            listType = 2;
            titleBar.setRightTextVisibility(View.VISIBLE);
            titleBar.setTitleRightStr("转让规则");
            titleBar.setOnRightTextClickListener(v -> {
                AppUtils.startWebActivity(this, WebActivity.class,"https://h5.winetoken.example/protocol?id=438&ispage=1&version=v2");
            });
        }
        adapter = new SkuTokenItemAdapter(this);
        customRecyclerView.setAdapter(adapter);
        customRecyclerView.refreshNow();
        customRecyclerView.setListener(this);
        adapter.setOnItemClickListener(this::selectSkuAt);
        // The prompt reuses the current title text. 601 passes the chosen row straight to
        // PickUpGoodsActivity, which loads the detail itself; 600 and 603 load the detail first
        // and continue in showSkuDetail.
        btnOk.setOnClickListener(v->{
            if (mineSkus == null){
                ToastHelper.showToast("请"+titleBar.getTitleText());
                return;
            }
            if (whereFrom == 601){
                Bundle b = new Bundle();
                b.putSerializable("bean",this.mineSkus);
                b.putInt("whereFrom", 601);
                AppUtils.startActivityWithBundle(this, PickUpGoodsActivity.class, b);
            }else if (whereFrom == 600){
                showProgress("");
                //这里继续请求详细数据，要赠酒证了
                skusDetailPresenter.loadSkusDetail(String.valueOf(mineSkus.getShelvesPlanId()));
            }else if (whereFrom == 603){
                skusDetailPresenter.loadSkusDetail(String.valueOf(mineSkus.getShelvesPlanId()));
            }
        });
        // skusDetailPresenter is started and attached here by hand and released in onDestroy,
        // because only skusListPresenter reaches the base class through createPresenter.
        skusDetailPresenter.onCreate();
        skusDetailPresenter.attachView(this);
        ((App) getApplication()).addActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        skusDetailPresenter.onDestroy();
        ((App) getApplication()).removeActivity(this);
    }
}
