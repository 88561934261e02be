/*
 * Shows a two-page swipeable intro before the main screen. initViews inflates both page layouts
 * into a list, wraps it in LauncherPagerAdapter and hands that to the ViewPager, then wires the
 * start button found on the second page. That button and the first press of the back key both hand
 * off to BottomNavigationActivity through AppUtils.finishAndStartActivity.
 */
package com.seldelin.wlyt.mvp.ui;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.ui.home.BottomNavigationActivity;
import com.seldelin.wlyt.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class LauncherActivity extends Activity {

    private ViewPager viewPager;
    private List<View> pageViews;//每个页面的view数据

    /**
     * Must run after setContentView in onCreate, since it looks up R.id.guidePages in the activity
     * layout and the pager needs its adapter before it can show a page.
     */
    private void initViews() {
        viewPager=findViewById(R.id.guidePages);
//创建ViewPager中管理的视图集合
        pageViews=new ArrayList<View>();
        LayoutInflater mLi=getLayoutInflater();
        // Pages are inflated with no parent so the pager can attach them itself in
        // instantiateItem; Android refuses to add a view that already has a parent.
        View view1=mLi.inflate(R.layout.item_viewpager_1, null);
        View view2=mLi.inflate(R.layout.item_viewpager_2, null);
//获取第二页的Button并添加响应事件
        Button button=(Button) view2.findViewById(R.id.btnStart);
//管理的view按滑动的先后顺序添加到pageViews
        pageViews.add(view1);
        pageViews.add(view2);
//实例化PagerAdapter并设置数据
        LauncherPagerAdapter mPagerAdapter=new LauncherPagerAdapter(pageViews);
//为ViewPager设置Adapter
        viewPager.setAdapter(mPagerAdapter);
//显示第一个view
        viewPager.setCurrentItem(0);
//为Button设置监听
        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                /*跳转页面*/
                AppUtils.finishAndStartActivity(LauncherActivity.this, BottomNavigationActivity.class);
            }
        });
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the first ACTION_DOWN of a back press (repeat count 0) is handled and consumed.
        // Held-key repeats, the matching key-up and all other keys fall through to the default
        // dispatch.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                AppUtils.finishAndStartActivity(LauncherActivity.this, BottomNavigationActivity.class);
                return true;
            }
        }

        return super.dispatchKeyEvent(event);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_launcher);

        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Serves the fixed list of page views directly: each page's key object is the View itself,
     * which is why isViewFromObject can compare the two by identity.
     */
    class LauncherPagerAdapter extends PagerAdapter {
        public List<View> pages;

        public LauncherPagerAdapter(List<View> pages){
            this.pages = pages;
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView(pages.get(position));
        }

        @Override
        public void finishUpdate(View container){}

        @Override
        public int getCount() {
            return pages.size();
        }

        /**
         * Adds the page's view to the pager at child index 0 and returns that same view as the
         * page key. destroyItem later removes it by looking up the same position in the same list.
         */
        @Override
        public Object instantiateItem(View container, int position) {
            ((ViewPager) container).addView(pages.get(position), 0);
            return pages.get(position);
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {}

        @Override
        public Parcelable saveState() {
            return null;
        }

        @Override
        public void startUpdate(View container){}
    }
}
