// Stand-in for the Play-services client's key of an API that a client connects to.
package com.android.launcher3;

public final class ApiKey {
    public final String name;

    public ApiKey(String name) {
        this.name = name;
    }
}
