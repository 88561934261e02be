// Stand-in for MagicScreenAdapter (cn.leo.magic.screen, served by no registry): screen density adaptation. Each
// adapted activity (and the application) gets a density at which the screen is the design width in dp wide.
package cn.leo.magic.screen;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public class MagicScreenAdapter {
    private static int designWidthInDp;

    public static void initDesignWidthInDp(int designWidthInDp) {
        MagicScreenAdapter.designWidthInDp = designWidthInDp;
    }

    static void adapt(Activity activity) {
        if (designWidthInDp <= 0) {
            return;
        }
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        float density = (float) system.widthPixels / designWidthInDp;
        float scaledDensity = density * (system.scaledDensity / system.density);
        apply(activity.getResources().getDisplayMetrics(), density, scaledDensity);
        apply(activity.getApplication().getResources().getDisplayMetrics(), density, scaledDensity);
    }

    private static void apply(DisplayMetrics metrics, float density, float scaledDensity) {
        metrics.density = density;
        metrics.scaledDensity = scaledDensity;
        metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
    }
}
