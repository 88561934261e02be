/*
 * Shows one or two live video streams whose addresses arrive as the "url" string-list extra, with
 * the "title" extra written into the name view. initViews picks the layout from the list size and
 * fills each used container. It reuses a VideoFragment the FragmentManager already holds there, as
 * after re-creation, or adds a new one, and keeps the references in liveFragment1 and
 * liveFragment2. onBackPressed offers the back key to those fragments, first then second, before
 * the default handling. No presenter or injection is used.
 */
package com.seldelin.wlyt.mvp.ui.warehouse;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.mvp.ui.fragment.repertory.VideoFragment;
import com.seldelin.wlyt.util.ListUtils;
import com.seldelin.wlyt.widget.TitleBarView;

import java.util.ArrayList;

public class LiveVideoActivity extends BaseActivity {
    @BindView(R.id.title_bar_view)
    TitleBarView titleBarView;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.fl_content1)
    FrameLayout flContent1;

    /**
     * Fragment in fl_content for the first stream; stays null when the url list is empty or its
     * size is neither one nor two.
     */
    VideoFragment liveFragment1;
    /**
     * Fragment in fl_content1 for the second stream; set only when the list has exactly two
     * entries.
     */
    VideoFragment liveFragment2;

    //2号摄像头
    private String rtmpUrl2 = "rtmp://video.winetoken.example/cam2/cam2";
    //1号摄像头
    private String rtmpUrl1 = "rtmp://video.winetoken.example/cam1/cam1";
    private ArrayList<String> urlList;

    @Override
    public void initInjector() {

    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        // Returns no presenter: the screen only hosts video fragments and loads nothing itself.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_video;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        String name = getIntent().getStringExtra("title");
        tvName.setText(name);
		//获取视频流列表
        urlList = getIntent().getStringArrayListExtra("url");
        // Only sizes 1 and 2 match a case, so an empty list or one with three or more entries adds
        // no fragment and leaves both containers as the layout declares them.
        if (ListUtils.isNotEmpty(urlList)) {
            switch (urlList.size()) {
                case 1:
                    flContent.setVisibility(View.VISIBLE);
                    FragmentManager fm =getSupportFragmentManager();
                    // After re-creation the FragmentManager restores the earlier fragment into
                    // fl_content, so reusing it here keeps a second VideoFragment from being
                    // stacked on top.
                    if (fm.findFragmentById(R.id.fl_content) instanceof VideoFragment) {
                        liveFragment1 = (VideoFragment) fm.findFragmentById(R.id.fl_content);
                        break;
                    }
                    FragmentTransaction transaction = fm.beginTransaction();
                    // The assignment inside the argument stores the new fragment before the
                    // asynchronous commit runs; onBackPressed checks isAdded, so it ignores the
                    // fragment until the commit takes effect.
                    transaction.add(R.id.fl_content,
                            liveFragment1 =VideoFragment.newInstance(urlList.get(0), false, "实时监控视频1"),
                            VideoFragment.class.getSimpleName());
                    transaction.commit();
                    break;
                case 2:
                    flContent.setVisibility(View.VISIBLE);
                    FragmentManager fm1 =getSupportFragmentManager();
                    if (fm1.findFragmentById(R.id.fl_content) instanceof VideoFragment) {
                        liveFragment1 = (VideoFragment) fm1.findFragmentById(R.id.fl_content);
                    } else {
                        FragmentTransaction transaction1 = fm1.beginTransaction();
                        transaction1.add(R.id.fl_content,
                                liveFragment1 =VideoFragment.newInstance(urlList.get(0), false, "实时监控视频1"),
                                VideoFragment.class.getSimpleName());
                        transaction1.commit();
                    }
                    flContent1.setVisibility(View.VISIBLE);
                    FragmentManager fm2 =getSupportFragmentManager();
                    // Same reuse check for the second container, so re-creation does not add
                    // another fragment there.
                    if (fm2.findFragmentById(R.id.fl_content1) instanceof VideoFragment) {
                        liveFragment2 = (VideoFragment) fm2.findFragmentById(R.id.fl_content1);
                        break;
                    }
                    FragmentTransaction transaction2 = fm2.beginTransaction();
                    transaction2.add(R.id.fl_content1,
                            liveFragment2 =VideoFragment.newInstance(urlList.get(1), false, "实时监控视频2"),
                            VideoFragment.class.getSimpleName());
                    transaction2.commit();
                    break;
            }
        }
    }
    @Override
    public void onBackPressed() {
        // A fragment gets the back key only while attached, and a true result from
        // handleBackPressed means it consumed the key, so neither the other fragment nor the
        // activity sees it.
        if (liveFragment1 != null) {
            if (liveFragment1.isAdded()) {
                if (liveFragment1.handleBackPressed()) return;
            }
        }
        if (liveFragment2 != null) {
            if (liveFragment2.isAdded()) {
                if (liveFragment2.handleBackPressed()) return;
            }
        }
        // Reached when neither fragment exists, is attached, or consumes the key.
        super.onBackPressed();
    }

}
