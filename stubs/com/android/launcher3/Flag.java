// Stand-in for the flag library's flag: its place, its name and its default value.
package com.android.launcher3;

import android.net.Uri;

public final class Flag {
    public final Uri uri;
    public final String name;
    public final Object defaultValue;

    public Flag(Uri uri, String name, Object defaultValue) {
        this.uri = uri;
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
