/*
 * Static helpers that start screens through intents, convert sizes with the system display metrics
 * and show or hide the soft keyboard. The web starters put the address under the "url" key that
 * StartAliWebActivity reads. The keyboard helpers need an attached window, since they take its
 * token or post to its decor view.
 */
package com.seldelin.wlyt.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.seldelin.wlyt.App;

/**
 * Navigation, screen-size and keyboard helpers.
 */
public class AppUtils {

    public static Context getAppContext() {
        return App.getAppContext();
    }

    public static void startActivityTo(Context context, Class<?> cls) {
        context.startActivity(new Intent(context, cls));
    }

    public static void startActivityWithBundle(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * The page reads its address from the "url" extra.
     */
    public static void startWebActivity(Context context, Class<?> cls, String url) {
        Intent intent = new Intent(context, cls);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    public static void startWebActivityWithTitle(Context context, Class<?> cls, String url, String title) {
        Intent intent = new Intent(context, cls);
        intent.putExtra("url", url);
        // Adds a "title" extra beside the url for pages that read one.
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    public static void finishAndStartActivity(Activity activity, Class<?> cls) {
        // Started before finish, so the new screen is launched while this activity is still alive.
        activity.startActivity(new Intent(activity, cls));
        activity.finish();
    }

    public static void openBrowser(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static int dp2px(int dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5
        // + 0.5 = 28. The system metrics are used, so no Context is needed.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getStatusBarHeight(Activity activity) {
        Resources resources = activity.getResources();
        // Looks up the platform's own dimension by name; a 0 id means it was not found, and the
        // height is then reported as 0.
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // Without a focused view the decor view stands in, since only a window token is needed.
        hideKeyboardForView(activity, view != null ? view : activity.getWindow().getDecorView());
    }

    public static void hideKeyboardForView(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Shows the keyboard for the focused view after 200 ms, once the window has its focus.
     */
    public static void showInputMethodDelayed(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.postDelayed(() -> {
            View focus = activity.getCurrentFocus();
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(focus != null ? focus : decor, InputMethodManager.SHOW_IMPLICIT);
        }, 200);
    }
}
