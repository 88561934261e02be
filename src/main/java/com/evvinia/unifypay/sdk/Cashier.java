/*
 * Starts the pay flow from a host activity by launching PayTypeActivity for a result. The order
 * map goes along as a Serializable extra, and the host must match request code 2001 in its
 * onActivityResult.
 */
package com.evvinia.unifypay.sdk;

import android.app.Activity;
import android.content.Intent;

import com.evvinia.unifypay.sdk.ui.PayTypeActivity;

import java.util.HashMap;

/**
 * Entry point of the SDK: opens the cashier for an order.
 */
public class Cashier {

    /**
     * Opens PayTypeActivity with the order fields under "payment"; the result comes back to the
     * activity with request code 2001.
     */
    public static void open(Activity activity, HashMap<String, String> params) {
        Intent intent = new Intent(activity, PayTypeActivity.class);
        intent.putExtra("payment", params);
        activity.startActivityForResult(intent, 2001);
    }
}
