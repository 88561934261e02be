// Plain stand-in for the push SDK's PushService (com.igexin.sdk, served by no registry; the push service is not
// rebuilt here): the base of the app's GTPushService that the manifest names, a service that does nothing.
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
