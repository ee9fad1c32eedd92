// Stand-in for the feed's client library (launcherclient), which no registry serves: the overlay
// service (ILauncherOverlay) as the launcher holds it.
package com.android.launcher3;

import android.os.IInterface;

public interface OverlayService extends IInterface {
}
