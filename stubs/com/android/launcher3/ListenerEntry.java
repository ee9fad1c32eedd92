// Stand-in for the analytics connector's listener entry: what it reports to, its registrar, its
// registered wrapper and its pending names.
package com.android.launcher3;

import java.util.HashSet;

public final class ListenerEntry {
    public RequestInfo request;
    public ComponentRegistrar registrar;
    public ObjectWrapper wrapper;
    public HashSet pending;
}
