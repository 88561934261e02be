// Stand-in for ScreenAspect (cn.leo.magic.screen, served by no registry): the advice that the woven activities
// call before their onCreate / onResume; it adapts the density of the activity in the join point.
package cn.leo.magic.screen;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;

public class ScreenAspect {
    private static final ScreenAspect INSTANCE = new ScreenAspect();

    public static ScreenAspect aspectOf() {
        return INSTANCE;
    }

    public void before(JoinPoint joinPoint) {
        if (joinPoint.getTarget() instanceof Activity) {
            MagicScreenAdapter.adapt((Activity) joinPoint.getTarget());
        }
    }
}
