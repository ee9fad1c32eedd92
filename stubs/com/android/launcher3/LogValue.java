// Stand-in for the measurement SDK's wrapper of a value in a health report.
package com.android.launcher3;

public final class LogValue {
    public final Object value;

    public LogValue(Object value) {
        this.value = value;
    }
}
