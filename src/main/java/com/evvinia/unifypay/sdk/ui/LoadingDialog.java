/*
 * A modal spinner that the caller opens and closes around a request.
 */
package com.evvinia.unifypay.sdk.ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * Progress shown while an SDK request runs.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Activity activity) {
        super(activity);
        // This must come before setContentView, and the platform throws if the order is reversed.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(new ProgressBar(activity));
        // Back presses and outside taps do nothing, so the code must call hideLoading to close the
        // dialog.
        setCancelable(false);
    }

    public void showLoading() {
        show();
    }

    public void hideLoading() {
        dismiss();
    }
}
