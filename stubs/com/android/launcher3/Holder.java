// Stand-in for the measurement SDK's holder of its service host.
package com.android.launcher3;

public final class Holder {
    public InvokerHost delegate;
}
