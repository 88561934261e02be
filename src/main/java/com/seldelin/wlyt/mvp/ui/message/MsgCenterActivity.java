/*
 * Lists the messages of one category in a paged pull-to-refresh list, with the category passed as
 * a MessageType in the intent's "type" extra. Refresh and load-more callbacks from the list go
 * through loadMessages, which records the requested page and asks the injected presenter for 15
 * messages of that type. Results arrive through showMessages, which replaces the adapter data for
 * page 1 and appends it for later pages. Tapping a row opens a screen chosen from the message's
 * type and order type.
 */
package com.seldelin.wlyt.mvp.ui.message;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.bean.Message;
import com.seldelin.wlyt.mvp.bean.MessageType;
import com.seldelin.wlyt.presenter.MessagePresenter2;
import com.seldelin.wlyt.mvp.ui.adapter.MessageCenterAdapter;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.mvp.ui.storagefee.OutTokensFeeActivity;
import com.seldelin.wlyt.mvp.ui.user.coupon.CouponPagerActivity;
import com.seldelin.wlyt.mvp.view.MessageView;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.widget.CustomRecyclerView;
import com.seldelin.wlyt.widget.TitleBarView;

import java.util.List;

import javax.inject.Inject;

/**
 * 消息中心
 */
public class MsgCenterActivity extends BaseActivity
        implements CustomRecyclerView.LoadListener, MessageView {

    @Inject
    MessagePresenter2 controller;

    MessageCenterAdapter adapter;

    /**
     * Read from the intent in initViews. Its type code picks the title and is sent with every page
     * request.
     */
    private MessageType messageType;

    /**
     * Page of the latest request. showMessages uses it to choose between replacing and appending,
     * so it is set before the request goes out.
     */
    private int currentPage;

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @BindView(R.id.titleBarView)
    TitleBarView mTopBar;

    @BindView(R.id.mRecycler)
    CustomRecyclerView mRecycler;

    @Override
    public void initViews(Bundle savedInstanceState) {
        getIntent().getIntExtra("whereFrom", 0);
        messageType = (MessageType)getIntent().getSerializableExtra("type");

        mTopBar.setTitleText("消息");
        mTopBar.setTitleRightStr("");
        mTopBar.setOnRightTextClickListener(view -> {});

        adapter = new MessageCenterAdapter(this);
        adapter.setOnItemClickListener(this::onMessageClick);

        mRecycler.setAdapter(adapter);
        mRecycler.setListener(this);
        // Type codes 1, 2 and 3 replace the default title set above. Any other code keeps "消息".
        switch (messageType.getType()){
            case 1:
                mTopBar.setTitleText("账户通知");
                break;
            case 2:
                mTopBar.setTitleText("交易物流");
                break;
            case 3:
                mTopBar.setTitleText("服务通知");
                break;
        }
        mRecycler.refreshNow();
        mTopBar.setOnRightTextClickListener(view -> {});
    }

    /**
     * Next page to request. It is reset to 1 on refresh and incremented on each load-more, so
     * after a refresh the third load-more asks for page 4.
     */
    private int pageIndex = 1;

    private void loadMessages(int page) {
        currentPage = page;
        controller.loadMessages(messageType.getType(), page, 15);
    }

    @Override
    public void onRefreshData(RecyclerView recycleView) {
        refreshMessages();
    }

    private void refreshMessages() {
        mRecycler.refreshNow();
        pageIndex = 1;
        loadMessages(pageIndex);
    }

    private void onMessageClick(int pos) {
        // pos indexes the adapter's current list, so it only matches the data most recently set or
        // appended.
        Message message = adapter.getMessages().get(pos);
        // Type 2 opens an order screen through OrderNavigator using the order type and number.
        // Type 1 routes on order type alone: 9 goes to coupons and 10 goes to
        // OutTokensFeeActivity. Other combinations do nothing.
        if(message.getType() == 2){
            OrderNavigator.openOrderDetail(this, message.getOrderType(), message.getOrderNo());
        }else if(message.getType()==1){
            if (message.getOrderType() == 9){
                // 优惠券

                AppUtils.startActivityTo(this, CouponPagerActivity.class);
            }else if (message.getOrderType() == 10){
                AppUtils.startActivityTo(this, OutTokensFeeActivity.class);
            }
        }
    }

    @Override
    public void onLoadMore(RecyclerView recycleView) {
        // The counter advances before loading, so the first load-more after a refresh requests
        // page 2.
        pageIndex++;
        loadMessages(pageIndex);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_list;
    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        return controller;
    }


    @Override
    public void showMessages(List<Message> messages) {
        // An empty or null first page shows the empty-state view, but that list is still handed to
        // setData below.
        if(currentPage == 1 && (messages == null || messages.isEmpty())) {
            mRecycler.showError("没有消息", getResources().getDrawable(R.drawable.ic_empty));
        }
        if(currentPage == 1) {
            adapter.setData(messages);
        }else{
            adapter.addData(messages);
        }
        adapter.notifyDataSetChanged();
        // Ends the refresh indicator for first-page and later-page results alike.
        mRecycler.stopRefreshLater();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
