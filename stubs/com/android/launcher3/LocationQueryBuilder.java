// Stand-in for the Play-services current-location request's builder, which can't be had here.
package com.android.launcher3;

public final class LocationQueryBuilder {
    public final Object query = new LocationQuery();

    public LocationQueryBuilder(int priority) {
    }
}
