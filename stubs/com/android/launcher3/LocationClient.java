// Stand-in for the Play-services location client, which can't be had here: its tasks give at once
// the newest location that the platform's LocationManager holds (in runs and tests, Robolectric's).
package com.android.launcher3;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

public final class LocationClient {
    public final LocationManager locationManager;

    public LocationClient(Context context) {
        this.locationManager = context.getSystemService(LocationManager.class);
    }

    public PendingLocationTask getLastLocation() {
        Location newest = null;
        try {
            for (String provider : locationManager.getAllProviders()) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                    newest = location;
                }
            }
        } catch (SecurityException e) {
            return new PendingLocationTask(false, null);
        }
        return new PendingLocationTask(true, newest);
    }

    /**
     * Gives the last fix; Play services fetches a fresh one.
     */
    public PendingLocationTask getCurrentLocation(LocationQuery query) {
        return getLastLocation();
    }
}
