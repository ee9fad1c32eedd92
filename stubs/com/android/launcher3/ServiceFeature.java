// Stand-in for the Play-services client's feature of a service: a name and a version.
package com.android.launcher3;

public final class ServiceFeature {
    public final String name;
    public final long version;

    public ServiceFeature(String name, long version) {
        this.name = name;
        this.version = version;
    }
}
