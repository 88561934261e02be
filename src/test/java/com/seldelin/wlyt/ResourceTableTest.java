/*
 * Checks under Robolectric, with a plain Application, that integer resource ids written as
 * literals still resolve to the expected resources. Two are checked by entry name and one only by
 * resource type. The last is checked by comparing its string with a string from the payment SDK's
 * R class.
 */
package com.seldelin.wlyt;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The resource table that aapt builds keeps the numbers that the code holds as literals. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourceTableTest {

    @Test
    public void pinnedNumbersNameTheirResources() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        assertEquals("ALT", res.getResourceEntryName(2131296256));
        assertEquals("home_frame_layout", res.getResourceEntryName(2131296650));
        assertEquals(res.getString(com.evvinia.unifypay.sdk.R.string.tlsdk_pay_label_amount), res.getString(2131820887));
        assertEquals("layout", res.getResourceTypeName(2131493252));
    }
}
