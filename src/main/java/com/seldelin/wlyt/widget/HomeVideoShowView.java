/*
 * Hosts a video fragment for the home screen. The layout is inflated into this LinearLayout, and
 * the view starts hidden. It becomes visible only when showVideoFragment gets a non-empty url,
 * which then adds a new HomeVideoFragment into R.id.llVideoContent through the activity's support
 * fragment manager. The latest added fragment is kept for getVideoFragment.
 */
package com.seldelin.wlyt.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.ui.fragment.home.HomeVideoFragment;
import com.seldelin.wlyt.util.StringUtils;

public class HomeVideoShowView extends LinearLayout{
    HomeVideoFragment videoFragment;
    public HomeVideoShowView(Context context) {
        this(context,null);
    }

    public HomeVideoShowView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }
    public HomeVideoShowView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        int layout = R.layout.layout_home_video_show_view;
        LayoutInflater.from(getContext()).inflate(layout, this);
        // Hidden until showVideoFragment receives a url, so an empty slot takes no space.
        setVisibility(GONE);
    }

    public void showVideoFragment(FragmentActivity activity, String url, String cover) {
        setVisibility(StringUtils.isEmpty(url) ? GONE : VISIBLE);
        if (StringUtils.isNotEmpty(url)) {
            FragmentManager fm = activity.getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            // Each call with a non-empty url adds another fragment to the same container without
            // removing earlier ones. The field keeps only the newest.
            videoFragment = HomeVideoFragment.newInstance(url, cover);
            transaction.add(R.id.llVideoContent, videoFragment, HomeVideoFragment.class.getSimpleName());
            // The commit may run after the activity saved its state without throwing. It is
            // applied asynchronously, so the fragment is not attached when this method returns.
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Returns null until a call with a non-empty url has happened.
     */
    public HomeVideoFragment getVideoFragment(){
        return videoFragment;
    }
}
