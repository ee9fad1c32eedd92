// Stand-in for the measurement SDK's wrapper of an object that it hands to its service.
package com.android.launcher3;

public final class ObjectWrapper {
    public final int kind;
    public final Object target;

    public ObjectWrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
