/*
 * Plays one video stream inside a fragment. newInstance puts url, live and title into the
 * arguments; initView copies them into fields and calls initPlayer. initPlayer gives the VideoView
 * its URL and a StandardVideoController with prepare, title and live-control components, then
 * starts playback at once. After that the fragment lifecycle drives the player: onPause pauses it,
 * onResume resumes it, and onDestroy releases it. The host can also route back presses through
 * handleBackPressed.
 */
package com.seldelin.wlyt.mvp.ui.fragment.repertory;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.LiveControlView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videocontroller.component.TitleView;
import xyz.doikki.videoplayer.player.VideoView;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.ui.fragment.base.BaseFragment;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * 视频播放
 */
public class VideoFragment extends BaseFragment {
    @BindView(R.id.vtv)
    VideoView vtv;
    @BindView(R.id.progressBar)
    AVLoadingIndicatorView progressBar;
    @BindView(R.id.iv_full1)
    ImageView ivFull1;
    @BindView(R.id.tv_video1)
    TextView tvVideo1;

    private String url;

    private boolean live;

    private String title;

    @Override
    public int getLayoutId() {
        return R.layout.video_fragment;
    }

    @Override
    public void inject() {
    }

    /**
     * Click listener for ivFull1; switches the bound VideoView to full screen.
     */
    private void enterFullScreen(View view) {
        vtv.startFullScreen();
    }

    @Override
    public Presenter createPresenter() {
        return null;
    }

    /**
     * url, live and title are put into the arguments Bundle and read back in initView.
     */
    public static VideoFragment newInstance(String url, boolean live, String title) {
        Bundle args = new Bundle();
        VideoFragment fragment = new VideoFragment();
        args.putString("url", url);
        args.putBoolean("live", live);
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View view) {
        // With no arguments the fields keep their defaults, so the player is set up with a null
        // URL and title and live stays false.
        Bundle args = getArguments();
        if (args != null) {
            url = args.getString("url");
            live = args.getBoolean("live");
            title = args.getString("title");
        }
        initPlayer();
    }

    public void initPlayer() {
        Log.d("live==>", "url:" + url);
        vtv.setUrl(url);
        vtv.setEnableAudioFocus(false);
        //创建控制器
        PrepareView prepareView = new PrepareView(getActivity());//准备播放界面
        // Lets the user start playback by tapping the prepare view.
        prepareView.setClickStart();
        StandardVideoController controller = new StandardVideoController(getActivity());
        controller.addControlComponent(prepareView);//设置准备界面
        //标题
        TitleView titleView = new TitleView(getActivity());
        titleView.setTitle(title);
        controller.addControlComponent(titleView);
        controller.addControlComponent(new LiveControlView(getActivity()));
        controller.setCanChangePosition(true);
        vtv.setVideoController(controller);
        vtv.start();
        tvVideo1.setText(title);
        ivFull1.setOnClickListener(this::enterFullScreen);
    }

    /**
     * Returns what the player reports for the back press, or false when vtv is null.
     */
    public boolean handleBackPressed() {
        if (vtv != null) {
            return vtv.onBackPressed();
        }
        return false;
    }

    /**
     * Releases the player after super.onDestroy. The null checks here and in onPause and onResume
     * cover the case where vtv is null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (vtv != null) {
            vtv.release();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (vtv != null) {
            vtv.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (vtv != null) {
            vtv.resume();
        }
    }
}
