/*
 * Lists paged items from productTokenListPresenter in a CustomRecyclerView and opens a
 * BuyStoreDialogFragment when a row is tapped. Refresh resets pageNumber to 1 and load-more raises
 * it. Each result comes back through showIds, which replaces or extends the adapter's data
 * depending on pageNumber.
 */
package com.seldelin.wlyt.mvp.ui.shop;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.view.IdsView;
import com.seldelin.wlyt.presenter.DelayedListPresenter;
import com.seldelin.wlyt.mvp.ui.adapter.StoreListItemAdapter;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.mvp.ui.fragment.dialog.BuyStoreDialogFragment;
import com.seldelin.wlyt.util.ListUtils;
import com.seldelin.wlyt.widget.CustomRecyclerView;
import com.seldelin.wlyt.widget.TitleBarView;

import java.util.List;

import javax.inject.Inject;

public class StoreListActivity extends BaseActivity implements CustomRecyclerView.LoadListener, IdsView {
    @Inject
    DelayedListPresenter productTokenListPresenter;
    @BindView(R.id.title_bar)
    TitleBarView titleBarView;
    @BindView(R.id.custom_recycler_view)
    CustomRecyclerView customRecyclerView;
    StoreListItemAdapter adapter;

    private int pageSize = 15;
    private int pageNumber = 1;
    /**
     * Set by showIds from whether the last page was empty; reset by onRefreshData.
     */
    private boolean  noMoreData;

    @Nullable
    @Override
    public Presenter createPresenter() {
        // Hands the injected presenter to the base class; it stays null unless initInjector has
        // run.
        return productTokenListPresenter;

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_custom_list;

    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);

    }

    @Override
    public void showIds(List<Integer> ids) {
        // Page 1 replaces the data and shows an empty-state message when nothing came back; later
        // pages append.
        if(pageNumber == 1){
            if(ListUtils.isEmpty(ids)){
                customRecyclerView.showRetry("暂无内容",getResources().getDrawable(R.mipmap.notify_empty));
            }
            adapter.setData(ids);
            adapter.notifyDataSetChanged();
        }else{
            adapter.addData(ids);
            adapter.notifyDataSetChanged();
        }
        // An empty page marks the end, so the next load-more only stops the spinner. For example,
        // page 3 returning no ids sets this, and a refresh clears it.
        noMoreData = ListUtils.isEmpty(ids);
        customRecyclerView.stopRefreshLater();

    }

    @Override
    public void initViews(Bundle saveInstanceState) {
         titleBarView .setTitleText("窖藏费");

        adapter = new StoreListItemAdapter(this);
        customRecyclerView.setAdapter(adapter);
        customRecyclerView.setListener(this);

        customRecyclerView.refreshNow();


        adapter.setOnItemClickListener(position -> {
            showBuyDialog(position);
        });
    }

    private void showBuyDialog(int position) {
        // Opens the dialog with a null argument under the tag BuyStoreDialogFragment.
        BuyStoreDialogFragment fragment = BuyStoreDialogFragment.newInstance(null);
        fragment.show(getSupportFragmentManager(),"BuyStoreDialogFragment");
    }

    @Override
    public void onLoadMore(RecyclerView recycler) {
        if(noMoreData){
            customRecyclerView.stopRefreshLater();
        }else{
            // Page numbers start at 1, so the first load-more requests page 2 with pageSize 15.
            pageNumber++;
            productTokenListPresenter.refresh(pageNumber,pageSize);
        }

    }

    @Override
    public void onRefreshData(RecyclerView recycler) {

        pageNumber = 1;
        noMoreData = false;
        productTokenListPresenter.refresh(pageNumber,pageSize);

    }
}
