/*
 * Walks the first-run start chain from SplashActivity through the protocol screen and the guide to
 * the home screen, using the shared AppRun helpers open, next, click and waitUntil. At each step,
 * show prints the screen's text and saves a PNG of its decor view under target/screens, numbered
 * in visiting order. The home screenshot is taken only after the feed shows the first article
 * title from the server's data, so it pictures loaded content.
 */
package com.seldelin.wlyt;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.seldelin.wlyt.mvp.ui.LauncherActivity;
import com.seldelin.wlyt.mvp.ui.SplashActivity;
import com.seldelin.wlyt.mvp.ui.StartProtocolActivity;
import com.seldelin.wlyt.mvp.ui.home.BottomNavigationActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The start command (README): starts the backend stand-in, launches the manifest's launcher activity and lets
 * the app go through its start chain as a first-time user does (agree, guide, start), printing what each screen
 * shows and writing a screenshot of each under target/screens/. Not a test: the test command leaves it out.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppRun {

    @Test
    public void start() throws IOException {
        System.out.println("backend stand-in at " + server.url());
        show(open(SplashActivity.class), "1-splash");
        StartProtocolActivity protocol = next(StartProtocolActivity.class);
        show(protocol, "2-protocol");
        click(protocol, R.id.tv_agree);
        LauncherActivity guide = next(LauncherActivity.class);
        show(guide, "3-guide");
        click(guide, R.id.btnStart);
        BottomNavigationActivity home = next(BottomNavigationActivity.class);
        // The expected title comes from the server's own JSON (articles, Posts[0], title), so
        // editing that data changes what the wait looks for.
        String article = server.data().getAsJsonObject("articles").getAsJsonArray("Posts").get(0)
                .getAsJsonObject().get("title").getAsString();
        waitUntil("the find feed", () -> text(home).contains(article));
        show(home, "4-home");
    }

    private static void show(Activity screen, String name) throws IOException {
        View root = screen.getWindow().getDecorView();
        System.out.println("== " + screen.getClass().getSimpleName() + "\n" + text(root));
        // Width and height are floored at 1 because createBitmap rejects a zero size, which a view
        // that has not been laid out reports.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        // mkdirs creates target/screens on the first call; on later calls the folder already
        // exists.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file);
    }
}
