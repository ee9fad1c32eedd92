// Stand-in for the feed's client library (launcherclient), which no registry serves: the connection
// to the feed app's overlay service. It binds the service when it is made, and holds the service's
// proxy while it is connected; null otherwise.
package com.android.launcher3;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.IBinder;
import android.os.Process;

public final class OverlayServiceHolder implements ServiceConnection {
    public OverlayService service;

    public OverlayServiceHolder(Context context) {
        context.getApplicationContext().bindService(intent(context), this, Context.BIND_AUTO_CREATE);
    }

    /** The overlay service's intent, for this app. */
    public static Intent intent(Context context) {
        return new Intent("com.android.launcher3.WINDOW_OVERLAY")
                .setPackage("com.google.android.googlequicksearchbox")
                .setData(Uri.parse("app://" + context.getPackageName() + ":" + Process.myUid()));
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        OverlayServiceProxy proxy = null;
        if (binder != null) {
            proxy = new OverlayServiceProxy();
            proxy.remote = binder;
        }
        service = proxy;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        service = null;
    }

    @Override
    public void onBindingDied(ComponentName name) {
        service = null;
    }
}
