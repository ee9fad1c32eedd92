// Stand-in for the measurement SDK's service, called with a key, a value and an extra.
package com.android.launcher3;

public interface Invoker {
    Object invoke(String key, String value, String extra);

    Object invokeAsync(String key, String value, String extra);
}
