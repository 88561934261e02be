/*
 * Lists the message categories in a pull-to-refresh list and shows a banner when the app's
 * notifications are disabled. A list refresh asks the injected presenter for the types, and
 * results come back through showMessageTypes. onAllRead restarts the refresh, and the title bar's
 * right text calls presenter.refresh(). onResume first hands its join point to ScreenAspect, then
 * performs the normal resume. If notifications are off, it shows the banner, whose button opens
 * the system notification settings for this app.
 */
package com.seldelin.wlyt.mvp.ui.message;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.leo.magic.screen.ScreenAspect;

import com.seldelin.wlyt.App;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.bean.MessageType;
import com.seldelin.wlyt.presenter.MessagePresenter;
import com.seldelin.wlyt.mvp.ui.adapter.MessageTypeAdapter;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.mvp.view.MessageTypeView;
import com.seldelin.wlyt.widget.CustomRecyclerView;
import com.seldelin.wlyt.widget.TitleBarView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

import javax.inject.Inject;

public class MsgTypeActivity extends BaseActivity
        implements CustomRecyclerView.LoadListener, MessageTypeView {

    // AspectJ join point of onResume
    private static JoinPoint.StaticPart onResumeStaticPart;

    static {
        // Builds the static join-point description once, when the class loads, so it exists before
        // any onResume uses it.
        ajc$preClinit();
    }

    @Inject
    MessagePresenter presenter;

    MessageTypeAdapter adapter;

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @BindView(R.id.titleBarView)
    TitleBarView mTopBar;

    @BindView(R.id.mRecycler)
    CustomRecyclerView mRecycler;

    @BindView(R.id.btnNotifyOpen)
    Button btnNotifyOpen;

    @BindView(R.id.rlNotifyOpen)
    RelativeLayout rlNotifyOpen;

    private static void ajc$preClinit() {
        // Describes execution of this class's onResume. Each onResume call pairs it with the
        // running instance.
        Factory factory = new Factory("MsgTypeActivity.java", MsgTypeActivity.class);
        onResumeStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onResume", "com.seldelin.wlyt.mvp.ui.message.MsgTypeActivity", "", "", "", "void"), 90);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTopBar.setOnRightTextClickListener(view -> presenter.refresh());

        mRecycler.setListener(this);
        adapter = new MessageTypeAdapter(this);
        mRecycler.setAdapter(adapter);
        mRecycler.refreshNow();
    }

    private void loadTypes() {
        mRecycler.refreshNow();
        presenter.loadMessageTypes();
    }

    @Override
    public void onRefreshData(RecyclerView recycleView) {
        loadTypes();
    }

    @Override
    public void onLoadMore(RecyclerView recycleView) {
        // Categories are not paged, so load-more only ends the indicator and sends no request.
        mRecycler.stopRefreshLater();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_list;
    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        return presenter;
    }

    @Override
    public void showMessageTypes(List<MessageType> types) {
        // The indicator is stopped first. An empty or null list then shows a retry view, while the
        // adapter still receives that list.
        mRecycler.stopRefreshLater();
        if (types == null || types.isEmpty()) {
            mRecycler.showRetry("没有消息", getResources().getDrawable(R.drawable.ic_empty));
        }
        adapter.setData(types);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onAllRead() {
        // Marking everything read restarts the list's refresh so the categories are shown again.
        mRecycler.refreshNow();
    }

    private void onNotifyOpenClick(View view) {
        openNotificationSettings();
    }

    private void openNotificationSettings() {
        Intent intent = new Intent();
        // Android 8.0 and later take the package in the standard EXTRA_APP_PACKAGE extra. Versions
        // 5.0 to 7.1 use the same action with "app_package" and "app_uid" extras. Older versions
        // fall back to the app's details page.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra("app_package", getPackageName());
            intent.putExtra("app_uid", getApplicationInfo().uid);
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", getPackageName(), null);
            intent.setData(uri);
        }
        // NEW_TASK lets the settings screen start in a task of its own.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        try {
            // The aspect's before advice runs ahead of super.onResume and the notification check.
            JoinPoint joinPoint = Factory.makeJP(onResumeStaticPart, this, this);
            ScreenAspect.aspectOf().before(joinPoint);
            super.onResume();

            // This is checked on every resume, so coming back from settings with notifications
            // enabled hides the banner.
            boolean channelAbled = NotificationManagerCompat.from(App.getAppContext())
                    .areNotificationsEnabled();
            if (!channelAbled) {
                rlNotifyOpen.setVisibility(View.VISIBLE);
                btnNotifyOpen.setOnClickListener(this::onNotifyOpenClick);
            } else {
                rlNotifyOpen.setVisibility(View.GONE);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
