package com.seldelin.wlyt;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.evvinia.unifypay.sdk.core.PayApi;
import com.seldelin.wlyt.config.AppConfig;
import com.seldelin.wlyt.mvp.bean.LoginBean;
import com.seldelin.wlyt.util.ConfigPrefs;
import com.seldelin.wlyt.util.UserSession;

import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import standin.backend.Account;
import standin.backend.BackendServer;

/**
 * Runs the app under Robolectric against the backend stand-in, as a user does: the screens the app opens are
 * followed, clicks and typed text drive them, and the looper turns until what the app fetches has arrived.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppRun {
    protected BackendServer server;
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void startBackend() {
        server = BackendServer.start();
        server.reset();
        AppConfig.BASE_URL = server.url();
        PayApi.baseUrl = server.url();
        System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; U; Android 15)");
    }

    /** FileProvider keeps its roots for the process; each test's device has new folders. */
    @Before
    public void forgetFileProviderRoots() throws ReflectiveOperationException {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> c : opened) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished
            }
        }
        // timers and calls that a screen left running end here, so they don't run into the next test
        Schedulers.shutdown();
        Schedulers.start();
    }

    /** A signed-in user, as the start (public key) and the login screen leave the session (LoginTest drives it). */
    protected Account signIn(String phone, int userFrom) {
        Account account = Account.login(server, phone, userFrom);
        LoginBean login = new LoginBean();
        login.setPhone(phone);
        login.setToken(account.token);
        login.setTid(account.tid);
        UserSession.saveLogin(login);
        ConfigPrefs.getInstance().putInt("userFrom", userFrom);
        ConfigPrefs.getInstance().putString("pub_key", server.keys().publicKey());
        return account;
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Opens a screen as the system does. */
    protected <A extends Activity> A open(Class<A> type, Intent intent) {
        ActivityController<A> c = Robolectric.buildActivity(type, intent).setup();
        opened.add(c);
        idle();
        return c.get();
    }

    protected <A extends Activity> A open(Class<A> type) {
        return open(type, new Intent(app(), type));
    }

    /** The screen below comes back when the one above it closes: it is paused and resumed. */
    protected void back(Activity a) {
        for (ActivityController<?> c : opened) {
            if (c.get() == a) {
                c.pause().resume();
            }
        }
        idle();
    }

    /** The user leaves the screen for another app (it is stopped) and comes back to it. */
    protected void leaveAndReturn(Activity a) {
        for (ActivityController<?> c : opened) {
            if (c.get() == a) {
                c.pause().stop().restart().start().resume();
            }
        }
        idle();
    }

    /** The user closes the app's screen for good (e.g. before another user opens the app): it is destroyed. */
    protected void close(Activity a) {
        for (ActivityController<?> c : opened) {
            if (c.get() == a) {
                c.pause().stop().destroy();
            }
        }
        opened.removeIf(c -> c.get() == a);
        idle();
    }

    /** The screen that started {@code finished} for a result receives what it set on finishing. */
    protected static void resultTo(Activity caller, Activity finished) {
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        idle();
    }

    /** Waits until the app starts a screen, opens it and returns it. */
    @SuppressWarnings("unchecked")
    protected <A extends Activity> A next(Class<A> type) {
        Intent[] started = new Intent[1];
        waitUntil("start of " + type.getSimpleName(), () -> {
            Intent i = shadowOf(app()).getNextStartedActivity();
            while (i != null && (i.getComponent() == null || !type.getName().equals(i.getComponent().getClassName()))) {
                i = shadowOf(app()).getNextStartedActivity();
            }
            started[0] = i;
            return i != null;
        });
        return open(type, started[0]);
    }

    /** Turns the main looper until the condition holds; the app's network calls answer on other threads. */
    protected static void waitUntil(String what, Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 15000;
        try {
            while (true) {
                idle();
                if (Boolean.TRUE.equals(condition.call())) {
                    return;
                }
                if (System.currentTimeMillis() > end) {
                    fail("timed out waiting for " + what);
                }
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Waits until the app has sent nothing for a while, so that what it asked for has been answered. */
    protected void quiet() {
        int[] seen = {-1};
        long[] since = {0};
        waitUntil("the app's requests to end", () -> {
            if (server.calls().size() != seen[0]) {
                seen[0] = server.calls().size();
                since[0] = System.currentTimeMillis();
            }
            return System.currentTimeMillis() - since[0] > 300;
        });
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Pulls the list's refresh layout (R.id.refresh_layout) down at its top, as a user refreshes it. */
    protected static void pullDown(View list) {
        drag(list.findViewById(R.id.refresh_layout), 100, 500);
    }

    /** Scrolls the list to its end and pulls it up there, as a user loads more. */
    protected static void pullUp(View list) {
        ((androidx.recyclerview.widget.RecyclerView) list.findViewById(R.id.recycler_view)).scrollBy(0, 100000);
        idle();
        drag(list.findViewById(R.id.refresh_layout), 500, 100);
    }

    private static void drag(View v, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, fromY, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, (fromY + toY) / 2, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, toY, 0));
        idle();
    }

    protected static void click(View view) {
        assertNotNull(view);
        view.performClick();
        idle();
    }

    protected static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    protected static void type(Activity a, int id, String text) {
        EditText field = a.findViewById(id);
        field.setText(text);
        idle();
    }

    /** Clicks the shown view with this text (or its nearest clickable parent), once it shows. */
    protected static void clickOn(View root, String text) {
        View[] found = new View[1];
        waitUntil(text, () -> (found[0] = withText(root, text)) != null);
        View v = found[0];
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        click(v);
    }

    private static View withText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Chooses a row of the app's bottom list popup (ChoosePopupWindow), e.g. "从手机相册选择". */
    protected static void choose(String row) {
        waitUntil("the popup", () -> shadowOf(app()).getLatestPopupWindow() != null
                && shadowOf(app()).getLatestPopupWindow().isShowing());
        ListView list = shadowOf(app()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.popup_listview);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (row.equals(list.getAdapter().getItem(i))) {
                list.performItemClick(null, i, i);
            }
        }
        idle();
    }

    /** A picture file on the device, as the gallery or the camera leaves one (a small PNG). */
    protected File picture(String name) throws IOException {
        File file = new File(app().getExternalFilesDir(Environment.DIRECTORY_PICTURES), name);
        try (InputStream in = new URL(server.url() + "/files/" + name).openStream()) {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        return file;
    }

    /** Answers the screen's last request for a result with this action (gallery, camera, …). */
    protected static void answer(Activity a, String action, int resultCode, Intent data) {
        ShadowActivity.IntentForResult asked;
        do {
            asked = shadowOf(a).getNextStartedActivityForResult();
            assertNotNull("no request " + action, asked);
        } while (!action.equals(asked.intent.getAction()));
        shadowOf(a).receiveResult(asked.intent, resultCode, data);
        idle();
    }

    /** Storage granted, the photo chooser's album row and a picture picked there, until the preview shows it. */
    protected void pickFromAlbum(Activity a, View trigger, ImageView preview) throws IOException {
        Drawable before = preview.getDrawable();
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(trigger);
        choose("从手机相册选择");
        answer(a, Intent.ACTION_PICK, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture("photo.png"))));
        waitUntil("the picture", () -> preview.getDrawable() != before);
    }

    /** The text of every shown TextView of the view tree, one per line. */
    protected static String text(View root) {
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    protected static String text(Activity a) {
        return text(a.getWindow().getDecorView());
    }

    private static void collect(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** The dialog fragment with this tag that the screen shows, once it shows. */
    protected static DialogFragment dialog(FragmentActivity a, Class<? extends DialogFragment> type) {
        DialogFragment[] found = new DialogFragment[1];
        waitUntil(type.getSimpleName(), () -> {
            for (Fragment f : a.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f)) {
                    found[0] = (DialogFragment) f;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }
}
