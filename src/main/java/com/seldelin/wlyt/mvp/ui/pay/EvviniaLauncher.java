/*
 * Passes a payment request held in an EvviNia bean to the cashier SDK. It copies the bean's fields
 * into a string map under the SDK's parameter keys, adds a fixed scheme URL, and opens the cashier
 * from the given activity.
 */
package com.seldelin.wlyt.mvp.ui.pay;

import android.app.Activity;

import com.evvinia.unifypay.sdk.Cashier;
import com.seldelin.wlyt.mvp.bean.pay.EvviNia;

import java.util.HashMap;

public class EvviniaLauncher {

    public static void startEvviNia(Activity activity, EvviNia evviNia) {
        HashMap<String, String> assembleMap = new HashMap<>();
        assembleMap.put("trxamt", evviNia.getTrxamt());
        assembleMap.put("reqsn", evviNia.getReqsn());
        assembleMap.put("subject", evviNia.getSubject());
        assembleMap.put("validtime", evviNia.getValidtime());
        // schemeurl is the one entry not taken from the bean; it is fixed here. Every other entry
        // takes the bean getter's value unchanged.
        assembleMap.put("schemeurl", "allinpaysdk://com.seldelin.wlyt/result");
        assembleMap.put("notifyurl", evviNia.getNotifyurl());
        assembleMap.put("appid", evviNia.getAppid());
        assembleMap.put("cusid", evviNia.getCusid());
        assembleMap.put("orgid", evviNia.getOrgid());
        assembleMap.put("sign", evviNia.getSign());
        Cashier.open(activity, assembleMap);
    }
}
