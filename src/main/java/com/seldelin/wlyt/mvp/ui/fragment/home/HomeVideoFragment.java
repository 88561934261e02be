/*
 * Plays one video from a URL, with a cover image, inside a fragment. It uses a doikki VideoView
 * and a StandardVideoController built from prepare, title, bottom-control, completion and gesture
 * components. newInstance stores url and coverUrl in the arguments, and initView copies them back
 * into the public fields before building the player, so those fields stay null until the view is
 * created. The player is released in onPause and onDestroy, and the host can forward back presses
 * through handleBackPressed.
 */
package com.seldelin.wlyt.mvp.ui.fragment.home;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videocontroller.component.TitleView;
import xyz.doikki.videocontroller.component.VodControlView;
import xyz.doikki.videoplayer.controller.BaseVideoController;
import xyz.doikki.videoplayer.player.VideoView;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.ui.fragment.base.BaseFragment;

/**
 * 首页视频
 */
public class HomeVideoFragment extends BaseFragment {

    @BindView(R.id.video)
    VideoView mVideoView;

    /**
     * newInstance puts url and coverUrl into the arguments Bundle; initView reads them back.
     */
    public String url;

    public String coverUrl;

    public static HomeVideoFragment newInstance(String url,String coverUrl) {
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putString("coverUrl", coverUrl);
        HomeVideoFragment fragment = new HomeVideoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void inject() {

    }

    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_video;
    }

    @Override
    public void initView(View view) {
        // If the fragment has no arguments, url and coverUrl stay null and initPlayer still runs
        // with them.
        Bundle args = getArguments();
        if (args != null) {
            url = args.getString("url");
            coverUrl = args.getString("coverUrl");
        }
        initPlayer();
    }

    public void initPlayer() {
        PrepareView prepareView = new PrepareView(getActivity());//准备播放界面
        ImageView thumb = prepareView.findViewById(R.id.thumb);//封面图
        // The cover goes into the PrepareView's own thumb image with a 50 ms cross-fade.
        Glide.with(getActivity()).load(coverUrl).crossFade(50).into(thumb);//加载封面图

        prepareView.setClickStart();
        BaseVideoController controller = new StandardVideoController(getActivity());//控制器
        controller.addControlComponent(prepareView);//准备播放界面控制器配置
        TitleView titleView = new TitleView(getActivity());//标题栏
        titleView.setTitle("");//视频标题
        controller.addControlComponent(titleView);//标题栏配置
        controller.addControlComponent(new VodControlView(getActivity()));//底部控制
        controller.addControlComponent(new CompleteView(getActivity()));//完成界面控制器配置
        controller.addControlComponent(new GestureView(getActivity()));//手势控制
        // The controller is fully assembled before it is attached. Nothing in this method calls
        // start on the video view.
        mVideoView.setVideoController(controller);//设置控制器配置
        mVideoView.setUrl(url);
        mVideoView.setScreenScaleType(3);
    }

    /**
     * 释放播放器
     */
    public void releasePlayer() {
        // mVideoView becomes null once the view binding is unbound, so each release path checks it
        // first.
        if (mVideoView != null) {
            mVideoView.release();
        }
    }

    /**
     * Returns what VideoView.onBackPressed reports, or false when the view is gone. The host
     * activity should handle the back press itself when false comes back.
     */
    public boolean handleBackPressed() {
        if (mVideoView != null) {
           return mVideoView.onBackPressed();
        }
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mVideoView != null) {
            mVideoView.release();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The player is released on every pause, and onResume does not set it up again.
        if (mVideoView != null) {
            mVideoView.release();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
