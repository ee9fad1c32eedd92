// Stand-in for the data transport's forced sender: the transport whose events it uploads at once.
package com.android.launcher3;

public class ForcedSenderHost {
    public final Object transport;

    public ForcedSenderHost(Object transport) {
        this.transport = transport;
    }
}
