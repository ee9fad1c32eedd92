// Stand-in for the Play-services client's manager of shared service connections: what a
// connection reads from it (its lock, the handler of bind time-outs, the binder, the context and
// the time-out).
package com.android.launcher3;

import android.content.Context;
import android.os.Handler;

public final class ServiceConnectionManager {
    public final Object lock = new Object();
    public Handler handler;
    public ServiceBinder serviceHolder;
    public Context context;
    public long bindTimeout;
}
