/*
 * Lets the user pick items from a paged list of tokens for one shelves plan and shows how many are
 * picked. The plan arrives as a serialized extra, and its id drives every page request made
 * through the presenter. showTokens receives each page back, replacing the adapter data on page 1
 * and appending it otherwise. The adapter's select-states list runs parallel to its data, with
 * 1000 for picked and 0 for not picked, and every change to it is followed by a recount that
 * refreshes the count label.
 */
package com.seldelin.wlyt.mvp.ui.user.pickup;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.view.TokenTransferView;
import com.seldelin.wlyt.presenter.TokenPresenter;
import com.seldelin.wlyt.mvp.bean.business.TransferTokenList;
import com.seldelin.wlyt.mvp.bean.token.SkusDetail;
import com.seldelin.wlyt.mvp.bean.token.OutTokenList;
import com.seldelin.wlyt.mvp.bean.token.Token;
import com.seldelin.wlyt.mvp.bean.token.TokenCancelList;
import com.seldelin.wlyt.mvp.bean.token.TokenList;
import com.seldelin.wlyt.mvp.ui.adapter.SelectBoxesItemAdapter;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.util.ListUtils;
import com.seldelin.wlyt.widget.CustomRecyclerView;
import com.seldelin.wlyt.widget.TitleBarView;

import java.util.List;

import javax.inject.Inject;

public class SelectBoxesActivity extends BaseActivity implements CustomRecyclerView.LoadListener, TokenTransferView {

    @Inject
    TokenPresenter productTokenListPresenter;
    @BindView(R.id.title_bar)
    TitleBarView titleBarView;
    @BindView(R.id.custom_recycler)
    CustomRecyclerView customRecyclerView;
    @BindView(R.id.btn_all)
    Button btnAll;
    @BindView(R.id.btn_clear)
    Button btnClear;
    @BindView(R.id.tv_box_num)
    TextView tvBoxNum;
    SelectBoxesItemAdapter itemAdapter;
    /**
     * Page size sent with every request. Paging ends only on a page that comes back empty, not on
     * a short one.
     */
    private int pageSize = 15;
    private int pageNum = 1;
    private int typeId;
    private String unitName;
    /**
     * Set once a returned page holds no items; onLoadMore then stops requesting, and a refresh
     * clears it.
     */
    private boolean listEmpty;
    SkusDetail mineSkus;


    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_boxes_layout;
    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        return this.productTokenListPresenter;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The bean extra must be present, otherwise the next line throws a NullPointerException
        // when reading the plan id.
        mineSkus = (SkusDetail) getIntent().getSerializableExtra("bean");
        typeId = mineSkus.getShelvesPlanId();
        unitName = mineSkus.getUnitDescription();
        titleBarView.setTitleText("自选" + unitName + "数");
        itemAdapter = new SelectBoxesItemAdapter(this);
        customRecyclerView.setAdapter(itemAdapter);
        customRecyclerView.setListener(this);
        itemAdapter.setOnItemClickListener(this::onItemSelected);

        btnAll.setOnClickListener(v -> {
            // 1000 is the state that countSelected counts, so this marks every loaded item. Items
            // from pages loaded afterwards still arrive as 0.
            selectAll(1000);
            countSelected();
            tvBoxNum.setText("已选 (" + unitName + "):" + selectedCount);
        });
        btnClear.setOnClickListener(v -> {
            selectAll(0);
            countSelected();
            tvBoxNum.setText("已选 (" + unitName + "):" + selectedCount);
        });
        customRecyclerView.refreshNow();
    }

    private int selectedCount;
    /**
     * Rebuilds the count from scratch over the whole states list, and only exact 1000 entries
     * count; for example, states [1000, 0, 1000] give 2.
     */
    private void countSelected() {
        selectedCount = 0;

        // a state of 1000 marks a selected box, 0 an unselected one
        for (int i = 0; i < itemAdapter.getSelectStates().size(); i++) {
            if (itemAdapter.getSelectStates().get(i) == 1000) {
                selectedCount ++;
            }
        }

    }

    /**
     * position is not used; the label is recomputed from the full states list.
     */
    private void onItemSelected(int position) {
        countSelected();
        tvBoxNum.setText("已选 (" + unitName + "):" + selectedCount);
    }

    /**
     * Writes the given state into every loaded entry, 1000 to select or 0 to clear, then redraws
     * all rows.
     */
    private void selectAll(int visibility) {
        for (int i = 0; i < itemAdapter.getSelectStates().size(); i++) {
            itemAdapter.getSelectStates().set(i, visibility);
        }
        itemAdapter.notifyDataSetChanged();
    }

    @Override
    public void showTokens(TokenList tokenList) {
        List<Token> list = tokenList.getPageData();
        // pageNum is 1 only after onRefreshData, so this branch replaces both data and states.
        if (pageNum == 1) {
            if (ListUtils.isEmpty(list)) {
                customRecyclerView.showRetry("暂无内容", getResources().getDrawable(R.drawable.trans_transfer_empty));
            }
            // States are rebuilt with one 0 per new item, which keeps state index i aligned with
            // item i. A refresh therefore drops any earlier selection.
            itemAdapter.getSelectStates().clear();

            for (int i = 0; i < list.size(); i++) {
                itemAdapter.getSelectStates().add(0);
            }

            itemAdapter.setData(list);
            itemAdapter.notifyDataSetChanged();
        } else {
            // Later pages append as many 0 states as items before adding the items, so indexes
            // stay aligned; for example, pages of 15 and 7 items leave 22 of each.
            for (int i = 0; i < list.size(); i++) {
                itemAdapter.getSelectStates().add(0);
            }
            itemAdapter.addData(list);
            itemAdapter.notifyDataSetChanged();
        }
        // An empty page, such as a third page after 15 and 7 items, sets the flag. pageNum then
        // stays at 3, because onLoadMore no longer increments it.
        listEmpty = ListUtils.isEmpty(list);
        customRecyclerView.stopRefreshLater();
    }

    @Override
    public void onRefreshData(RecyclerView recyclerView) {
        // Resetting pageNum and the flag before the request makes the reply take the replace
        // branch of showTokens.
        pageNum = 1;
        listEmpty = false;
        productTokenListPresenter.loadTokenList(String.valueOf(typeId), pageNum, pageSize);
    }

    @Override
    public void onLoadMore(RecyclerView recyclerView) {
        if (listEmpty) {
            customRecyclerView.stopRefreshLater();
        } else {
            pageNum++;
            productTokenListPresenter.loadTokenList(String.valueOf(typeId), pageNum, pageSize);
        }
    }

    /**
     * Only token lists are handled on this screen; the view interface's other results have no
     * effect here.
     */
    @Override
    public void showTransferTokens(TransferTokenList transferTokenList) {

    }

    @Override
    public void showTokenCancel(TokenCancelList tokenCancelList) {

    }

    @Override
    public void showOutTokens(OutTokenList outTokenList) {

    }
}
