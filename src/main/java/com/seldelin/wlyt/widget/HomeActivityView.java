/*
 * Shows a titled vertical list through a FragmentAdviceItemAdapter and reports taps as the
 * matching element of the last list given to setList. It implements BaseView so the
 * ProfilePresenter2 created and attached at construction can report to it; of those callbacks only
 * hideProgress acts, passing on to the LoadFinishListener. The whole view hides itself when given
 * an empty list.
 */
package com.seldelin.wlyt.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.BaseView;
import com.seldelin.wlyt.presenter.ProfilePresenter2;
import com.seldelin.wlyt.injection.ApiClient;
import com.seldelin.wlyt.mvp.ui.adapter.FragmentAdviceItemAdapter;
import com.seldelin.wlyt.util.ListUtils;

import java.util.List;

public class HomeActivityView<T> extends LinearLayout implements BaseView {
    private TextView titleView;
    private RecyclerView recyclerView;
    private FragmentAdviceItemAdapter adapter;
    private int columnCount = 4;
    private HomeBannerView.ItemClickListener<T> itemClickListener;
    private ProfilePresenter2 presenter;
    private List<T> items;
    private LoadFinishListener loadFinishListener;

    public interface LoadFinishListener {
        public void onLoadFinish();
    }

    public HomeActivityView(Context context) {
        this(context, null);
    }

    public HomeActivityView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeActivityView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * The adapter's obj is ignored and the element is read from items by position, so setList must
     * be called before a tap arrives.
     */
    private void onItemClick(int position, Object obj) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position, items.get(position));
        }
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_home_activity, this);
        titleView = findViewById(R.id.title);
        titleView.setText("工会风采");
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Clears in code any padding the layout gives the list.
        recyclerView.setPadding(0, 0, 0, 0);
        adapter = new FragmentAdviceItemAdapter(getContext(), (position, obj) -> {
            onItemClick(position, obj);
        });
        recyclerView.setAdapter(adapter);
        presenter = new ProfilePresenter2(ApiClient.getInstance().getApiService());
        presenter.attachView(this);
    }

    public void setItemClickListener(HomeBannerView.ItemClickListener<T> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setList(List<T> list) {
        // An empty list, as judged by ListUtils.isEmpty, hides the view but is still handed to the
        // adapter.
        setVisibility(ListUtils.isEmpty(list) ? View.GONE : View.VISIBLE);
        items = list;
        adapter.setData(items);
        // A full refresh, since the whole list is replaced.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showMsg(String msg) {

    }

    @Override
    public void showProgress(String msg) {

    }

    @Override
    public void hideProgress() {
        // Until setOnLoadFinishListener is called this is null and the call is skipped.
        if (loadFinishListener != null) {
            loadFinishListener.onLoadFinish();
        }
    }

    public void setOnLoadFinishListener(LoadFinishListener loadFinishListener) {
        this.loadFinishListener = loadFinishListener;
    }
}
