/*
 * Shows a splash advertisement passed in as a HomeDataItem under the "data" extra, with a skip
 * label that counts down from 5. The screen leaves through navigateToHome when the countdown ends,
 * when the skip label is tapped, when the extra is missing, or when the ad's target screen returns
 * with request code 141. Tapping the image stops the countdown, reports the ad through
 * adPresenter.collectAdvert and hands the item to HomeItemJumper. The countdown Disposable is also
 * added to mCompositeSubscription.
 */
package com.seldelin.wlyt.mvp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.rx.RxSchedulers;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.presenter.HomePresenter;
import com.seldelin.wlyt.mvp.view.HomeView;
import com.seldelin.wlyt.mvp.bean.HomeDataItem;
import com.seldelin.wlyt.mvp.bean.HomeIntro;
import com.seldelin.wlyt.mvp.bean.HomeMessage;
import com.seldelin.wlyt.mvp.bean.HomePageData;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.mvp.ui.fragment.home.HomeItemJumper;
import com.seldelin.wlyt.mvp.ui.home.BottomNavigationActivity;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.util.ListUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class StartAdvActivity extends BaseActivity implements HomeView {
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.jumpView)
    TextView jumpView;

    /**
     * Request code passed to HomeItemJumper; onActivityResult compares against it to tell that the
     * ad's target screen has returned.
     */
    private final int requestCode = 141;
    @Inject
    HomePresenter adPresenter;

    /**
     * Starting value of the skip label; onCountdownTick ends the countdown on the tick that equals
     * this value minus one.
     */
    private final int countdownSeconds = 5;
    private HomeDataItem advItem;
    private Disposable countdownSubscription;

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        return adPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_start_advert;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        Intent intent = getIntent();
        Object data = intent.getSerializableExtra("data");
        // Without an ad item there is nothing to show, so this returns before any listener or the
        // countdown is set up.
        if (data == null) {
            navigateToHome();
            return;
        }

        advItem = (HomeDataItem) data;
        jumpView.setText("跳过 " + countdownSeconds);
        jumpView.setOnClickListener(v -> {
            countdownSubscription.dispose();
            navigateToHome();
        });

        imageView.setOnClickListener(v -> {
            if (countdownSubscription != null)
                countdownSubscription.dispose();

            if (advItem != null) {
                // Reports the tap by the item's id, then opens the ad's target with requestCode so
                // that its return lands in onActivityResult.
                adPresenter.collectAdvert(advItem.getId());
                HomeItemJumper.handleJump(StartAdvActivity.this, advItem, requestCode);
            } else {
                navigateToHome();
            }
        });

        List<String> imgsData = advItem.getImg();
        // Only the first image URL is loaded, and pic_default shows while loading and on failure.
        // An empty list leaves the image view as the layout defines it.
        if (ListUtils.isNotEmpty(imgsData)) {
            Glide.with(this)
                    .load(imgsData.get(0))
                    .crossFade()
                    .placeholder(R.drawable.pic_default)
                    .error(R.drawable.pic_default)
                    .into(imageView);
        }

        countdownSubscription = Observable.interval(1, TimeUnit.SECONDS)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(this::onCountdownTick);
        mCompositeSubscription.add(countdownSubscription);
    }

    /**
     * interval emits 0, 1, 2, … once per second. Ticks 0 to 3 set the label to 4, 3, 2, 1 (4 minus
     * the tick). Tick 4 equals countdownSeconds - 1, so it stops the timer and opens the main
     * screen about five seconds after start.
     */
    private void onCountdownTick(Long aLong) throws Exception {
        if (aLong == countdownSeconds - 1) {
            countdownSubscription.dispose();
            navigateToHome();
        } else {
            jumpView.setText("跳过 " + (4 - aLong));
        }
    }

    private void navigateToHome() {
        AppUtils.finishAndStartActivity(this, BottomNavigationActivity.class);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result for the ad request code, whatever its resultCode, leads to the main screen.
        if (requestCode == this.requestCode) {
            navigateToHome();
        }
    }


    /**
     * HomeView callbacks are left empty; this screen uses adPresenter only for collectAdvert.
     */
    @Override
    public void showHomePage(HomePageData data) {

    }

    @Override
    public void showHomeIntros(List<HomeIntro> list) {

    }

    @Override
    public void showHomeMessages(List<HomeMessage> list) {

    }
}
