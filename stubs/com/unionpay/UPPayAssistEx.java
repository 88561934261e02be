// Plain stand-in for the UnionPay payment control (com.unionpay, served by no registry; the service is not
// rebuilt here): no payment plugin is present, so startPay opens nothing and answers -1 (plugin not found); the
// order stays unpaid.
package com.unionpay;

import android.app.Activity;
import android.util.Log;

public class UPPayAssistEx {

    public static int startPay(Activity activity, String spId, String sysProvider, String orderInfo, String mode) {
        Log.i("UPPayAssistEx", "no UnionPay payment plugin here; order " + orderInfo + " stays unpaid");
        return -1;
    }
}
