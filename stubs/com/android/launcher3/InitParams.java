// Stand-in for what the measurement library is started with: when, and the app's init data.
package com.android.launcher3;

public final class InitParams {
    public long creationTime;
    public InitData initData;
}
