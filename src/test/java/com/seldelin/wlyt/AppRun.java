package com.seldelin.wlyt;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.evvinia.unifypay.sdk.core.PayApi;
import com.seldelin.wlyt.config.AppConfig;
import com.seldelin.wlyt.mvp.bean.LoginBean;
import com.seldelin.wlyt.util.ConfigPrefs;
import com.seldelin.wlyt.util.UserSession;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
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

    @After
    public void closeScreens() {
        for (ActivityController<?> c : opened) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished
            }
        }
    }

    /** A signed-in user, as the login screen leaves the session (job 3's test drives the screen itself). */
    protected Account signIn(String phone, int userFrom) {
        Account account = Account.login(server, phone, userFrom);
        LoginBean login = new LoginBean();
        login.setPhone(phone);
        login.setToken(account.token);
        login.setTid(account.tid);
        UserSession.saveLogin(login);
        ConfigPrefs.getInstance().putInt("userFrom", userFrom);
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

    /** Waits until the app starts a screen, opens it and returns it. */
    @SuppressWarnings("unchecked")
    protected <A extends Activity> A next(Class<A> type) {
        Intent[] started = new Intent[1];
        waitUntil("start of " + type.getSimpleName(), () -> {
            Intent i = shadowOf(app()).getNextStartedActivity();
            while (i != null && !type.getName().equals(i.getComponent().getClassName())) {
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

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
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
