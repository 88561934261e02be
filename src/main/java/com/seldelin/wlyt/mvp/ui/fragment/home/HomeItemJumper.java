/*
 * Routes a tapped home-screen item to a screen chosen by its android jump type, using the item's
 * jump parameter and title as extras. handleJump either starts an activity or shows a share
 * dialog. startVipPage picks between two shop screens by binding state. Jump types 7 and 8, and
 * startVipPage, read the session token through UserSession, and an empty token sends the user to
 * App.startLogin instead of the target screen.
 */
package com.seldelin.wlyt.mvp.ui.fragment.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.seldelin.wlyt.App;
import com.seldelin.wlyt.mvp.bean.HomeDataItem;
import com.seldelin.wlyt.mvp.ui.fragment.dialog.ShareDialogFragment;
import com.seldelin.wlyt.mvp.ui.shop.InputVipCodeActivity;
import com.seldelin.wlyt.mvp.ui.shop.ProductDetailActivity;
import com.seldelin.wlyt.mvp.ui.shop.VipProductListActivity;
import com.seldelin.wlyt.mvp.ui.warehouse.SelectTokenListActivity;
import com.seldelin.wlyt.mvp.ui.web.WebActivity;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.util.UserSession;

public class HomeItemJumper {
    public static void handleJump(FragmentActivity context, HomeDataItem bean, int requestCode) {
        Intent intent;
        Bundle bundle;
        // Any type other than 1, 2, 3, 4, 7 or 8 matches no case, so nothing happens. Types 1 and
        // 2 share one branch and differ only in the saleType extra, which carries the type number
        // itself.
        switch (bean.getAndroid_jump_type()) {
            case 1:
            case 2: //商品详情页面
                bundle = new Bundle();
                bundle.putString("shelveId", bean.getAndroid_jump_parameter());
                bundle.putInt("saleType", bean.getAndroid_jump_type());
                intent = new Intent(context, ProductDetailActivity.class);
                intent.putExtras(bundle);
                // A requestCode of 0 means no result is wanted, so the plain startActivity is
                // used. Any other value lets the calling activity receive the result in
                // onActivityResult. The same rule repeats in the next two branches.
                if (requestCode != 0) {
                    context.startActivityForResult(intent, requestCode);
                } else {
                    context.startActivity(intent);
                }
                break;
            case 3: //资讯文章详情页面
                // The jump parameter is appended unchanged as the last path segment of a fixed
                // article address, and the page opens in WebActivity under the item title.
                String url = "https://h5.news-host.example/v3/news/" + bean.getAndroid_jump_parameter();
                intent = new Intent(context, WebActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("title", bean.getTitle());
                if (requestCode != 0) {
                    context.startActivityForResult(intent, requestCode);
                } else {
                    context.startActivity(intent);
                }
                break;
            case 4: //跳转内置网页
                intent = new Intent(context, WebActivity.class);
                // Unlike type 3, here the jump parameter is used as the whole URL.
                intent.putExtra("url", bean.getAndroid_jump_parameter());
                intent.putExtra("title", bean.getTitle());
                if (requestCode != 0) {
                    context.startActivityForResult(intent, requestCode);
                } else {
                    context.startActivity(intent);
                }
                break;
            case 7: //跳转选择酒证列表
                // Types 7 and 8 need a session. With an empty token only the login screen opens,
                // and handleJump does not repeat the jump afterwards.
                if (UserSession.getToken().isEmpty()) {
                    App.startLogin(context);
                } else {
                    bundle = new Bundle();
                    bundle.putInt("whereFrom", 600);
                    // This branch ignores requestCode and starts the screen through AppUtils with
                    // the whereFrom extra in a Bundle.
                    AppUtils.startActivityWithBundle(context, SelectTokenListActivity.class, bundle);
                }
                break;
            case 8: //分享app
                if (UserSession.getToken().isEmpty()) {
                    App.startLogin(context);
                } else {
                    // The share dialog is shown through the activity's support fragment manager,
                    // which is why handleJump takes a FragmentActivity rather than a plain
                    // Context.
                    ShareDialogFragment.newInstance("SHARE", "").show(context.getSupportFragmentManager(), "ShareDialogFragment");
                }
                break;
        }
    }

    /**
     * A logged-out user goes to login. Otherwise isBinded selects VipProductListActivity when true
     * and InputVipCodeActivity when false.
     */
    public static void startVipPage(boolean isBinded, Context mContext) {
        if (UserSession.getToken().isEmpty()) {
            App.startLogin(mContext);
            return;
        }
        if (isBinded) {
            AppUtils.startActivityTo(mContext, VipProductListActivity.class);
        } else {
            AppUtils.startActivityTo(mContext, InputVipCodeActivity.class);
        }
    }
}
