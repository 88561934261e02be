/*
 * Checks that the help icon on the profile tab and the title button on the shop tab each ask for
 * their own customer-service title and group. After each click, the test reads the latest message
 * logged under the "Unicorn" tag. That message names the title and group that were asked for, so
 * the two clicks must leave different last entries.
 */
package com.seldelin.wlyt.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;

import com.seldelin.wlyt.AppRun;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.ui.home.BottomNavigationActivity;
import com.seldelin.wlyt.util.ConfigPrefs;
import com.seldelin.wlyt.widget.TitleBarView;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

/** The customer-service chat opens for the group of the screen it is asked from. */
public class CustomerServiceTest extends AppRun {

    /**
     * Takes the newest entry under the "Unicorn" tag. On an empty log, get(size - 1) throws
     * IndexOutOfBoundsException, so call this only after a click that logs.
     */
    private static String lastConsult() {
        return ShadowLog.getLogsForTag("Unicorn").get(ShadowLog.getLogsForTag("Unicorn").size() - 1).msg;
    }

    @Test
    public void myHelpIconAndTheShopTitleOpenTheirGroups() {
        // The test server's public key goes into the preferences before the home screen is opened.
        ConfigPrefs.getInstance().putString("pub_key", server.keys().publicKey());
        BottomNavigationActivity home = open(BottomNavigationActivity.class);
        click(home, R.id.navigation_my);
        click(home, R.id.iv_help);
        assertEquals("no customer-service chat here: 在线客服 (酒证APP-联系我们, group 2889738)", lastConsult());
        click(home, R.id.navigation_seckill);
        // The shop fragment is looked up by its tag only after its tab has been selected. Its
        // title bar's right button is the shop's entry point.
        TitleBarView shopTitle = home.getSupportFragmentManager().findFragmentByTag("ShopFragmentV3").getView()
                .findViewById(R.id.title_bar);
        click(shopTitle.getTitleRightBtn());
        assertEquals("no customer-service chat here: 在线客服 (酒证APP-仓库, group 2894500)", lastConsult());
    }
}
