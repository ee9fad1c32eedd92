// Stand-in for a Play-services listener holder's event: the value that it delivers.
package com.android.launcher3;

public final class ValueEvent {
    public final Object value;

    public ValueEvent(Object value) {
        this.value = value;
    }
}
