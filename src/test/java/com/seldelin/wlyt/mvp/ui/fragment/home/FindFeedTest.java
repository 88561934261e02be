/*
 * Exercises the default home tab against the test server's feed data. It covers the banners, news,
 * notice, articles, video and VIP sections, the advert screen that opens with home, and the gift
 * offer shown after it. Most tests edit server.data() before home(), so the app loads the changed
 * feed. started() finds a started screen by class name without opening it, and pull() fakes a drag
 * to refresh or to load more.
 */
package com.seldelin.wlyt.mvp.ui.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.seldelin.wlyt.AppRun;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.ui.home.BottomNavigationActivity;
import com.seldelin.wlyt.mvp.ui.home.HomeGiveActivity;
import com.seldelin.wlyt.mvp.ui.home.HomePicActivity;
import com.seldelin.wlyt.mvp.ui.shop.ProductDetailActivity;
import com.seldelin.wlyt.mvp.ui.user.LoginActivity;
import com.seldelin.wlyt.mvp.ui.user.givedraw.GiveDrawPagerActivity;
import com.seldelin.wlyt.mvp.ui.web.WebActivity;
import com.seldelin.wlyt.widget.CustomRecyclerView;

import org.junit.Test;

import java.util.Arrays;

import standin.backend.GiftRoutes;

/** The home (find) tab, the default one, shows the feed and opens its items. */
public class FindFeedTest extends AppRun {

    /**
     * Signs in and waits for a feed item, so the other sections are checked only after data has
     * arrived.
     */
    private BottomNavigationActivity home() {
        signIn("13800000001", 0);
        BottomNavigationActivity home = open(BottomNavigationActivity.class);
        waitUntil("the feed", () -> text(home).contains("十二月新品开售"));
        return home;
    }

    /** The next screen the app starts, of this type, without opening it. */
    private static Intent started(Class<?> type) {
        Intent[] found = new Intent[1];
        waitUntil("start of " + type.getSimpleName(), () -> {
            // Intents of other types are consumed while searching, so a later started() sees only
            // newer starts.
            for (Intent i; (i = shadowOf(app()).getNextStartedActivity()) != null; ) {
                if (type.getName().equals(i.getComponent().getClassName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    @Test
    public void theFeedShowsItsSectionsAndItsItemsOpenTheirScreens() {
        BottomNavigationActivity home = home();
        for (String shown : new String[]{"欢迎使用酒证", "葡萄酒的储存", "白酒文化"}) {
            waitUntil(shown, () -> text(home).contains(shown));
        }
        // The advert screen started with home is finished before the banner is used.
        next(HomePicActivity.class).finish();

        // The banner view's first child is its pager. Page 0 links to a web page and page 1 to a
        // product by shelve id.
        ViewPager banner = (ViewPager) ((ViewGroup) home.findViewById(R.id.homeBannerView)).getChildAt(0);
        click(banner.getChildAt(0));
        assertEquals(server.url() + "/pages/activity.html", next(WebActivity.class).getIntent().getStringExtra("url"));
        banner.setCurrentItem(1);
        click(banner.getChildAt(1));
        assertEquals("s22", started(ProductDetailActivity.class).getStringExtra("shelveId"));
        // Each banner click is reported, and the server must have recorded both adverts 21 and 22.
        waitUntil("both collected",
                () -> server.state().list("advertsCollected").containsAll(Arrays.asList("21", "22")));
    }

    @Test
    public void afterTheAdvertAWaitingGiftIsOffered() {
        // Two waiting gifts addressed to the signed-in phone number. The offer screen receives
        // their count, 2, in the size extra.
        for (String orderNo : new String[]{"G1", "G2"}) {
            JsonObject gift = new JsonObject();
            gift.addProperty("orderNo", orderNo);
            gift.addProperty("state", 0);
            gift.addProperty("receiverPhone", "13800000001");
            gift.addProperty("donorPhone", "13900000009");
            GiftRoutes.orders(server).add(gift);
        }
        BottomNavigationActivity home = home();
        // Closing the advert and then going back on home brings up the gift offer, and agreeing
        // opens the give-draw screen with type 1.
        click(next(HomePicActivity.class), R.id.close_button);
        back(home);
        HomeGiveActivity gift = next(HomeGiveActivity.class);
        assertEquals(2, gift.getIntent().getIntExtra("size", 0));
        click(gift, R.id.tv_agree);
        assertEquals(1, started(GiveDrawPagerActivity.class).getIntExtra("type", 0));
    }

    @Test
    public void theAdvertShowsOnceAndItsShareAsksALoggedOutUserToLogIn() {
        BottomNavigationActivity home = open(BottomNavigationActivity.class);
        HomePicActivity advert = next(HomePicActivity.class);
        click(advert, R.id.ad_image);
        // Logged out, tapping the advert image starts the login screen with whereFrom 10001, and
        // the advert stays open.
        assertEquals(10001, started(LoginActivity.class).getIntExtra("whereFrom", 0));
        assertFalse(advert.isFinishing());
        waitUntil("the advert collected", () -> server.state().list("advertsCollected").contains("71"));

        // The notice title is changed on the server and home is pulled down 400 pixels to reload
        // it.
        server.data().getAsJsonObject("topBar").addProperty("title", "端午提货安排");
        pull(home.findViewById(R.id.refreshLayout), 400);
        waitUntil("the new notice", () -> text(home).contains("端午提货安排"));
        // Null means the refresh started nothing, so the advert is not shown a second time.
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void newsAndTheNoticeOpenTheirPages() {
        // {server} in the data stands for the test server's address, as the assertion below
        // expects.
        server.data().getAsJsonObject("topBar").addProperty("targetUrl", "{server}/pages/rules.html");
        BottomNavigationActivity home = home();
        waitUntil("the notice", () -> text(home).contains("欢迎使用酒证"));
        click(((ViewGroup) home.findViewById(R.id.homeNewsView)).getChildAt(0));
        Intent news = started(WebActivity.class);
        assertEquals("https://h5.news-host.example/v3/news/31", news.getStringExtra("url"));
        assertEquals("十二月新品开售", news.getStringExtra("title"));
        click(home, R.id.layout);
        assertEquals(server.url() + "/pages/rules.html", started(WebActivity.class).getStringExtra("url"));
    }

    @Test
    public void theVideoAndTheVipFlagShowWhenTheirSectionsHaveContent() {
        JsonObject adverts = server.data().getAsJsonObject("adverts");
        JsonArray vip = adverts.getAsJsonObject("vip2").getAsJsonArray("contents");
        // A second VIP item with another image is added, plus one video item copied from the first
        // VIP item. With content in both sections, the video view and the VIP flag show.
        vip.add(vip.get(0).deepCopy());
        vip.get(1).getAsJsonObject().add("img", JsonParser.parseString("[\"{server}/files/not-vip.png\"]"));
        JsonObject video = vip.get(0).deepCopy().getAsJsonObject();
        video.addProperty("content_url", "{server}/files/intro.mp4");
        adverts.getAsJsonObject("recvideo").getAsJsonArray("contents").add(video);
        BottomNavigationActivity home = home();
        waitUntil("the video", () -> home.findViewById(R.id.homeVideoView).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, home.findViewById(R.id.iv_vip_flag).getVisibility());
    }

    @Test
    public void articlesPageByTenAndOpenInTheWebScreen() {
        JsonArray posts = server.data().getAsJsonObject("articles").getAsJsonArray("Posts");
        // Eleven copies make 12 posts, so the first page of 10 leaves 2 for the second page.
        // Culture is emptied to check its empty text.
        for (int i = 2; i <= 12; i++) {
            JsonObject post = posts.get(0).deepCopy().getAsJsonObject();
            post.addProperty("title", "文章" + i);
            posts.add(post);
        }
        server.data().getAsJsonObject("articles").add("Culture", new JsonArray());
        BottomNavigationActivity home = home();
        FindFragment find = (FindFragment) home.getSupportFragmentManager().findFragmentByTag("FindFragment");
        View[] lists = new View[2];
        for (Fragment f : find.getChildFragmentManager().getFragments()) {
            if (f instanceof FindListFragment) {
                // Each list fragment is placed by its type argument: Posts at index 0, any other
                // type at index 1.
                lists["Posts".equals(f.getArguments().getString("type")) ? 0 : 1] = f.getView();
            }
        }
        CustomRecyclerView recycler = lists[0].findViewById(R.id.recyclerview);
        waitUntil("the first pages", () -> recycler.getRecycler().getAdapter().getItemCount() == 10
                && text(lists[1]).contains("暂无数据"));
        // After scrolling to the end, an upward pull of 400 pixels loads the next page, which is
        // requested at offset 10.
        recycler.getRecycler().scrollBy(0, 10000);
        idle();
        pull(recycler.findViewById(R.id.refresh_layout), -400);
        waitUntil("the second page", () -> recycler.getRecycler().getAdapter().getItemCount() == 12);
        assertEquals("10", server.lastCall("GET /shop/v1/articles").param("offset"));

        click(recycler.getRecycler().getChildAt(0));
        Intent article = started(WebActivity.class);
        assertEquals(server.url() + "/pages/post1.html", article.getStringExtra("url"));
        // The article opens in the web screen with its own URL and the section title.
        assertEquals("资讯", article.getStringExtra("title"));
    }

    /**
     * Sends down at y 500, a move halfway and up at 500 + dy, 50 ms apart. For example, dy 400
     * gives 500, 700 and 900, a pull down, while -400 pulls up.
     */
    private static void pull(View v, float dy) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 500, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, 500 + dy / 2, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, 500 + dy, 0));
        idle();
    }
}
