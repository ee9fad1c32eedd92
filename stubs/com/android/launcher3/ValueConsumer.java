// Stand-in for a Play-services listener that takes the delivered value.
package com.android.launcher3;

public interface ValueConsumer extends ValueListener {
    void onValue(Object value);
}
