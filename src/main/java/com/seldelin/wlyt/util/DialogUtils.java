/*
 * Shows the app's prompt dialogs and runs two gates before protected actions: real-name
 * verification and a set pay password, both read as ConfigPrefs booleans. The gate methods return
 * at once; the dialog stays open and its buttons do the work later, either calling an
 * OperateListener or starting the screen that lifts the gate. Callers use the boolean return to
 * stop their own flow while the dialog is up.
 */
package com.seldelin.wlyt.util;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.seldelin.wlyt.mvp.ui.business.OpenTransferStep02Activity;
import com.seldelin.wlyt.mvp.ui.fragment.dialog.VerifyPwdDialogFragment;
import com.seldelin.wlyt.mvp.ui.setting.SetPayPwdActivity;
import com.seldelin.wlyt.mvp.ui.setting.indentify.IdentifySelectActivity;

/**
 * Prompt dialogs and the real-name ("verify") and pay-password ("if_set_p") gates, read from
 * ConfigPrefs as UserSession.saveUser stores them.
 */
public class DialogUtils {

    private static final String REAL_NAME_MSG = "酒证为数字资产，须实名持有";
    private static final String PAY_PWD_MSG = "为了您的资产安全,请设置仓库密码";

    /**
     * Callback for two-button dialogs: onConfirm for the positive button, onCancel for the
     * negative one. Dismissing with back or an outside tap calls neither.
     */
    public interface OperateListener {
        void onConfirm();

        void onCancel();
    }

    /**
     * The real-name gate with the caller's texts: true when the user is verified. Otherwise the
     * dialog is shown, its buttons call the listener, and false is returned.
     */
    public static boolean showConfirmDialog(Activity activity, String msg, String okText, String cancelText, OperateListener listener) {
        if (ConfigPrefs.getInstance().getBoolean("verify")) {
            return true;
        }
        // show does not wait for an answer, so false is returned while the dialog is still open.
        new AlertDialog.Builder(activity)
                .setMessage(msg)
                .setPositiveButton(okText, (dialog, which) -> listener.onConfirm())
                .setNegativeButton(cancelText, (dialog, which) -> listener.onCancel())
                .show();
        return false;
    }

    /**
     * Same as showConfirmDialog, under the name callers use for the real-name check.
     */
    public static boolean checkRealName(Activity activity, String msg, String okText, String cancelText, OperateListener listener) {
        return showConfirmDialog(activity, msg, okText, cancelText, listener);
    }

    /**
     * True when a gate stopped the flow: checkRealName and the user is not verified (the dialog
     * leads to identity selection), or checkPayPwd and no pay password is set (the dialog leads to
     * setting one). An empty message uses the default text.
     */
    public static boolean checkRealNameAndPayPwd(Context context, boolean checkRealName, boolean checkPayPwd, String realNameMsg, String payPwdMsg) {
        ConfigPrefs prefs = ConfigPrefs.getInstance();
        // Real name is checked first, so at most one dialog appears: with both flags on and the
        // user unverified, only the identity dialog shows and true is returned. With both flags
        // off no value is read and false is returned.
        if (checkRealName && !prefs.getBoolean("verify")) {
            showGoDialog(context, StringUtils.isEmpty(realNameMsg) ? REAL_NAME_MSG : realNameMsg, "开始实名认证", IdentifySelectActivity.class);
            return true;
        }
        if (checkPayPwd && !prefs.getBoolean("if_set_p")) {
            showGoDialog(context, StringUtils.isEmpty(payPwdMsg) ? PAY_PWD_MSG : payPwdMsg, "设置仓库密码", SetPayPwdActivity.class);
            return true;
        }
        return false;
    }

    public static void showAlcoholAgeDialog(Activity activity, OperateListener listener) {
        new AlertDialog.Builder(activity)
                .setTitle("温馨提示")
                .setMessage("依据相关法律规定，不向未满18周岁的未成年人销售酒类商品，请确认您已年满18周岁。")
                .setPositiveButton("我已年满18周岁", (dialog, which) -> listener.onConfirm())
                .setNegativeButton("取消", (dialog, which) -> listener.onCancel())
                .show();
    }

    public static void showPersonalOnlyDialog(Context context) {
        showInfoDialog(context, "该功能仅限已完成实名认证的个人用户使用");
    }

    public static void showPersonalRealNameDialog(FragmentActivity activity) {
        showInfoDialog(activity, "转让功能仅限已完成实名认证的个人用户使用");
    }

    /**
     * The transfer account was applied for but its agreement is not signed yet.
     */
    public static void showContractUnfinishedDialog(FragmentActivity activity) {
        showGoDialog(activity, "您的转让开通申请尚未完成签约，请先完成签约", "去签约", OpenTransferStep02Activity.class);
    }

    /**
     * No transfer account yet: opening one starts with the identity check dialog.
     */
    public static void showTransferDialog(FragmentActivity activity) {
        // The positive button opens VerifyPwdDialogFragment through the activity's fragment
        // manager, which is why a FragmentActivity is required; the negative button only
        // dismisses.
        new AlertDialog.Builder(activity)
                .setMessage("您尚未开通转让功能，是否立即开通？")
                .setPositiveButton("立即开通", (dialog, which) -> VerifyPwdDialogFragment.newInstance()
                        .show(activity.getSupportFragmentManager(), "VerifyPwdDialogFragment"))
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * The negative button has no listener, so cancelling only closes the dialog; the positive one
     * starts target from the given context.
     */
    private static void showGoDialog(Context context, String msg, String okText, Class<?> target) {
        new AlertDialog.Builder(context)
                .setMessage(msg)
                .setPositiveButton(okText, (dialog, which) -> AppUtils.startActivityTo(context, target))
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * A single button that only closes the dialog.
     */
    private static void showInfoDialog(Context context, String msg) {
        new AlertDialog.Builder(context)
                .setMessage(msg)
                .setPositiveButton("知道了", null)
                .show();
    }
}
