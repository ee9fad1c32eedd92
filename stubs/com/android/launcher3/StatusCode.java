// Stand-in for the measurement library's sources of a consent, each written as one char.
package com.android.launcher3;

public enum StatusCode {
    UNSET('0'),
    API('1'),
    MANIFEST('2'),
    INITIALIZATION('3');

    public final char kind;

    StatusCode(char kind) {
        this.kind = kind;
    }
}
