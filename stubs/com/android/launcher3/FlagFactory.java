// Stand-in for the flag library's factory of flags read from one place; with no flag service here,
// each flag keeps its default.
package com.android.launcher3;

import android.net.Uri;

public final class FlagFactory {
    public final Uri uri;

    public FlagFactory(Uri uri) {
        this.uri = uri;
    }

    public FlagFactory configure() {
        return this;
    }

    public FlagFactory build() {
        return this;
    }

    public Flag createFlag(String name, boolean defaultValue) {
        return new Flag(uri, name, defaultValue);
    }
}
