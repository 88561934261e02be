/*
 * Drives the token records screen reached from My → 记录. records signs in as a user of the given
 * kind, walks home → My → the record entry and returns the pager. page reads one tab's fragment
 * view out of the pager adapter so a test can search its text. One test checks what several tabs
 * show and opens a pledge record's detail; the other checks that a user of kind 1 gets a shorter
 * tab strip.
 */
package com.seldelin.wlyt.mvp.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.seldelin.wlyt.AppRun;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.ui.home.BottomNavigationActivity;

import org.junit.Test;

/** The token flow records by kind, from My → 记录. */
public class RecordTest extends AppRun {

    /**
     * userFrom goes straight to signIn. The tests pass 0 for the user who sees the pledge tab at
     * index 6, and 1 for the user whose strip stops at six tabs.
     */
    private RecordPagerActivity records(int userFrom) {
        signIn("13800000045", userFrom);
        BottomNavigationActivity home = open(BottomNavigationActivity.class);
        click(home, R.id.navigation_my);
        click(home, R.id.tv_record);
        return next(RecordPagerActivity.class);
    }

    private static View page(RecordPagerActivity pager, int tab) {
        ViewPager pages = pager.findViewById(R.id.viewpager);
        // getItem(tab).getView() is null until the pager has created that tab's fragment, so
        // callers must allow for null on pages not yet shown.
        return ((RecordPagerActivity.TabPagerAdapter) pages.getAdapter()).getItem(tab).getView();
    }

    @Test
    public void eachKindListsItsRecordsAndARecordOpensItsDetail() {
        RecordPagerActivity pager = records(0);
        waitUntil("all records", () -> text(page(pager, 0)).contains("2023-11-05 09:30:00"));
        waitUntil("no pick-ups", () -> text(page(pager, 2)).contains("暂无内容"));
        ((TabLayout) pager.findViewById(R.id.tabs)).getTabAt(6).select();
        waitUntil("the pledges", () -> page(pager, 6) != null && text(page(pager, 6)).contains("干红 750mL"));
        String pledges = text(page(pager, 6));
        // The page text is passed as the assertion message, so a failure prints what was actually
        // listed.
        assertTrue(pledges, pledges.contains("质押") && pledges.contains("1个"));
        assertFalse(pledges, pledges.contains("窖藏十年"));

        RecyclerView list = page(pager, 6).findViewById(R.id.recycler_view);
        // The first row of the pledge list opens that record's detail screen.
        click(list.getChildAt(0));
        TokenRecordDetailActivity detail = next(TokenRecordDetailActivity.class);
        waitUntil("the detail", () -> text(detail).contains("P20231110001"));
        String shown = text(detail);
        // Each value is looked for anywhere in the detail's text, so the order in which the screen
        // lays them out does not matter.
        for (String value : new String[]{"质押", "干红酒证", "13%vol", "2018", "年份", "赤霞珠", "750mL×1", "宁夏"}) {
            assertTrue(shown, shown.contains(value));
        }
        assertFalse(shown, shown.contains("等级"));
    }

    @Test
    public void enterprisesSeeNoPledgeTabs() {
        RecordPagerActivity pager = records(1);
        TabLayout tabs = pager.findViewById(R.id.tabs);
        // For userFrom 1 there are six tabs and the last is 转让, so the index 6 used by the pledge
        // test does not exist for this user.
        assertEquals(6, tabs.getTabCount());
        assertEquals("转让", tabs.getTabAt(5).getText().toString());
    }
}
