/*
 * Runs a search screen that swaps between a suggestion panel (layoutSearch with a tag cloud) and a
 * result list (customRecyclerView). Typing any text or tapping a tag shows the list, and clearing
 * the text shows the panel again. The list is filled once in initViews with ten rows. Its
 * pull-to-refresh and load-more callbacks page through productTokenListPresenter using pageNumber,
 * pageSize and noMoreData.
 */
package com.seldelin.wlyt.mvp.ui.shop;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.widget.RxTextView;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.presenter.DelayedListPresenter;
import com.seldelin.wlyt.mvp.ui.adapter.ShopSearchItemAdapter;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.util.StringUtils;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.widget.CustomRecyclerView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ShopSearchActivity extends BaseActivity implements CustomRecyclerView.LoadListener {
    @Inject
    DelayedListPresenter productTokenListPresenter;
    @BindView(R.id.layout) LinearLayout allLayout;
    @BindView(R.id.custom_recycler_view) CustomRecyclerView customRecyclerView;
    @BindView(R.id.et_input) EditText etInput;
    @BindView(R.id.title_right_btn) TextView titleRightBtn;
    @BindView(R.id.rl_right) RelativeLayout rlRight;
    @BindView(R.id.ll_brand) LinearLayout llBrand;
    @BindView(R.id.ll_price) LinearLayout llPrice;
    @BindView(R.id.ll_year) LinearLayout llYear;
    @BindView(R.id.id_flowlayout) TagFlowLayout flowLayout;
    ShopSearchItemAdapter adapter;
    @BindView(R.id.ll_search) LinearLayout layoutSearch;
    /**
     * Rows asked for per request. pageNumber counts from 1 and rises by one per load-more.
     */
    private int pageSize = 15;
    private int pageNumber = 1;

    /**
     * When true, load-more only stops the spinner; onRefreshData clears it.
     */
    private boolean noMoreData;

    private List<String> hotKeywords = new ArrayList<>();  // 热门关键字列表
    private List<String> priceRanges = new ArrayList<>();  // 价格区间列表

    @Nullable
    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_search;
    }

    @Override
    public void initInjector() {

    }

    /**
     * Declared to throw Exception so the method reference fits RxJava's Consumer. Empty text shows
     * the panel, and anything else shows the list.
     */
    private void onSearchTextChanged(CharSequence charSequence) throws Exception {
        if (!StringUtils.isEmpty(charSequence.toString())) {
            layoutSearch.setVisibility(View.GONE);
            customRecyclerView.setVisibility(View.VISIBLE);
        } else {
            layoutSearch.setVisibility(View.VISIBLE);
            customRecyclerView.setVisibility(View.GONE);

        }
    }

    @Override
    public void initViews(Bundle saveInstanceState) {
        adapter = new ShopSearchItemAdapter(this);
        customRecyclerView.setAdapter(adapter);
        customRecyclerView.setListener(this);

        // 示例数据
        hotKeywords.add("五粮液");
        hotKeywords.add("茅台");
        hotKeywords.add("泸州老窖");

        priceRanges.add("500-1000");
        priceRanges.add("1000-2000");
        priceRanges.add("2000-5000");

        // Tapping the right title area closes the screen.
        rlRight.setOnClickListener(v -> {
            finish();
        });
        layoutSearch.setVisibility(View.VISIBLE);
        customRecyclerView.setVisibility(View.GONE);


         // textChanges also emits the current, empty text on subscribe, which lands in the same
         // panel-visible state set just above.
         RxTextView.textChanges(etInput)
                .subscribe(this::onSearchTextChanged);

        List<String> data = new ArrayList<>();
        data.add("五粮液");
        data.add("2017");
        data.add("金普");
        flowLayout.setAdapter(new TagAdapter<String>(data) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Inflated with flowLayout as parent for its layout params but not attached,
                // because the TagFlowLayout adds it itself.
                TextView view = (TextView) LayoutInflater.from(ShopSearchActivity.this).inflate(R.layout.item_flow_tag_text, flowLayout, false);
                view.setText(s);
                return view;
            }
        });

        flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                layoutSearch.setVisibility(View.GONE);
                customRecyclerView.setVisibility(View.VISIBLE);

                // Returning true marks the tap as handled.
                return true;
            }
        });
        // Ten zero entries give the adapter ten rows before any request is made.
        List<Integer> datas = new ArrayList<>();
        datas.add(0);
        datas.add(0);
        datas.add(0);
        datas.add(0);
        datas.add(0);
        datas.add(0);
        datas.add(0);
        datas.add(0);
        datas.add(0);
        datas.add(0);
        adapter.setData(datas);
        adapter.notifyDataSetChanged();

        applyStatusBarPadding();
    }

    public void applyStatusBarPadding() {
        // On API 19 and up, pads the root's top by the status-bar height so content starts below
        // the bar. Older versions get no padding.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            allLayout.setPadding(0, AppUtils.getStatusBarHeight(this), 0, 0);
        }
    }

    @Override
    public void onLoadMore(RecyclerView recycler) {
        // Example: after the first page pageNumber is 1, so a load-more asks for page 2 with 15
        // rows.
        if (noMoreData) {
            customRecyclerView.stopRefreshLater();
        } else {
            pageNumber++;
            productTokenListPresenter.refresh(pageNumber, pageSize);
        }
    }

    @Override
    public void onRefreshData(RecyclerView recycler) {
        // Resets to page 1 and allows load-more again before requesting.
        pageNumber = 1;
        noMoreData = false;
        productTokenListPresenter.refresh(pageNumber, pageSize);
    }
}
