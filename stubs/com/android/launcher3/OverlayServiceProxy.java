// Stand-in for the feed's client library (launcherclient), which no registry serves: the proxy of
// the overlay service; LauncherOverlayController writes its calls to the remote binder.
package com.android.launcher3;

import android.os.IBinder;

public final class OverlayServiceProxy implements OverlayService {
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
