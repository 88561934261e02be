/*
 * Displays one message handed over in the intent under the "message" key by copying its title,
 * creation time and content into three text views. There is no presenter and nothing is injected,
 * so everything shown comes from that extra.
 */
package com.seldelin.wlyt.mvp.ui.message;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.bean.Message;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.widget.TitleBarView;

public class MessageDetailActivity extends BaseActivity {
    @BindView(R.id.titleBarView)
    TitleBarView titleBarView;
    @Override
    public void initInjector() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        Message message = (Message)getIntent().getSerializableExtra("message");
        // A missing extra returns early, which leaves the three text views with their layout
        // contents instead of failing on a null message.
        if(message==null){
            return;
        }
        tvTitle.setText(message.getTitle());
        tvTime.setText(message.getCreateTime());
        tvContent.setText(message.getContent());
    }

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.tvTime)
    TextView tvTime;

    @BindView(R.id.tvContent)
    TextView tvContent;

    @Nullable
    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_detail;
    }

}
