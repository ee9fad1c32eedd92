// Stand-in for the Play-services current-location request, which can't be had here; the stand-in
// client answers every request with the newest location that it holds.
package com.android.launcher3;

public final class LocationQuery {
}
