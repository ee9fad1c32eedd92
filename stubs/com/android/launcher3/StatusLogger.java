// Stand-in for the measurement library's hearer of an upload's result.
package com.android.launcher3;

import java.util.Map;

public interface StatusLogger {
    void log(String packageName, int status, Throwable failure, byte[] body, Map headers);
}
