// Stand-in for the biometric library's callback action of a dispatcher.
package com.android.launcher3;

public final class DispatcherAction {
    public final int kind;
    public final Dispatcher dispatcher;

    public DispatcherAction(int kind, Dispatcher dispatcher) {
        this.kind = kind;
        this.dispatcher = dispatcher;
    }
}
