/*
 * Chooses which dialog to show before a user starts a transfer, based on the session user's
 * account type, verification flag and merchant verification state. Only a verified personal user
 * whose merchant state is 2 sees the tax notice. That notice's confirm button then opens the next
 * screen, picked by whereFrom. State 1, other state values, and users who fail the
 * personal-and-verified check are each sent to a separate DialogUtils prompt.
 */
package com.seldelin.wlyt.mvp.ui.business;

import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.seldelin.wlyt.mvp.bean.User;
import com.seldelin.wlyt.mvp.bean.token.SkusDetail;
import com.seldelin.wlyt.mvp.ui.warehouse.SelectTokenListActivity;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.util.DialogUtils;
import com.seldelin.wlyt.util.UserSession;

public class TransferDialogHelper {


    /**
     * Holds the latest tax notice built by showTaxTipDialog; each call that reaches that branch
     * overwrites it before the dialog is shown.
     */
    private static AlertDialog tipDialog;

    public static void showTaxTipDialog(FragmentActivity context, int whereFrom, SkusDetail bean) {
        User user = UserSession.getUser();
        if (user.getType() == User._PERSON && user.isVerified()) {
            if (user.getMerchantVerifyState() == 2) {
                AlertDialog alertDialog = new AlertDialog.Builder(context)
                        .setTitle("特别提示")
                        .setMessage("尊敬的用户，每个市场经济参与主体都有诚信纳税的义务。若您使用本平台进行商品转让时产生应缴税费，请您依法自行完成纳税义务。")
                        .setPositiveButton("知道了", (dialogInterface, i) -> {
                            // Value 88 needs the SKU bean, which is passed on under the key
                            // "bean". If the bean is null, or whereFrom is neither 88 nor 87, the
                            // button only closes the dialog.
                            if (whereFrom == 88 && null != bean) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("bean", bean);
                                bundle.putInt("whereFrom", 88);
                                AppUtils.startActivityWithBundle(context, PublishTransferActivity.class, bundle);
                            } else if (whereFrom == 87) {
                                Bundle bundle = new Bundle();
                                // The next screen receives 603 as its own whereFrom, not the 87
                                // passed in here.
                                bundle.putInt("whereFrom", 603);
                                AppUtils.startActivityWithBundle(context, SelectTokenListActivity.class, bundle);
                            }
                        }).create();
                tipDialog = alertDialog;
                alertDialog.setCanceledOnTouchOutside(true);
                alertDialog.setCancelable(true);
                alertDialog.show();
            } else if (user.getMerchantVerifyState() == 1) {
                DialogUtils.showContractUnfinishedDialog(context);
            } else {
                DialogUtils.showTransferDialog(context);
            }
        } else {
            DialogUtils.showPersonalRealNameDialog(context);
        }
    }
}
