// Stand-in for the data transport's own transport: the context (backend, extras, priority) that
// its events are sent in.
package com.android.launcher3;

import com.google.android.datatransport.runtime.TransportContext;

public class DefaultTransport {
    public final TransportContext transportContext;

    public DefaultTransport(TransportContext transportContext) {
        this.transportContext = transportContext;
    }
}
