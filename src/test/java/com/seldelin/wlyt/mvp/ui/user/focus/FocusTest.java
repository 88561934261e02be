/*
 * Opens My → 关注, checks the title, pulls the list down to refresh, and then checks that the three
 * rows are still there and that the refresh layout still reports itself busy.
 */
package com.seldelin.wlyt.mvp.ui.user.focus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.seldelin.wlyt.AppRun;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.ui.home.BottomNavigationActivity;
import com.seldelin.wlyt.widget.CustomRecyclerView;
import com.seldelin.wlyt.widget.MySwipeRefreshLayout;

import org.junit.Test;

/** My follow list, as far as its code goes: three placeholder rows and a refresh that loads nothing
 * (and so never ends). */
public class FocusTest extends AppRun {

    @Test
    public void theFollowListShowsItsRowsAndRefreshAsksNothing() {
        signIn("13800000049", 0);
        BottomNavigationActivity home = open(BottomNavigationActivity.class);
        click(home, R.id.navigation_my);
        click(home, R.id.tv_focus);
        FocusListActivity focus = next(FocusListActivity.class);
        assertTrue(text(focus).contains("我的关注"));
        CustomRecyclerView list = focus.findViewById(R.id.recycler_view);
        // The pull starts a refresh that nothing completes, so isRefreshingOrLoadmore is still
        // true when it is checked.
        pullDown(list);
        assertEquals(3, list.getRecycler().getAdapter().getItemCount());
        assertTrue(((MySwipeRefreshLayout) list.findViewById(R.id.refresh_layout)).isRefreshingOrLoadmore());
    }
}
