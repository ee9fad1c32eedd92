/*
 * Node that tells an OwnerListener, found by visiting with LISTENER_KEY, when its owner is set. It
 * passes the owner if attached or null otherwise, and nothing is notified unless enabled is true.
 */
package com.android.launcher3;

public final class StateObserverNode extends BaseNode implements Visitable, Ownable {
    public boolean enabled;
    public Owner owner;

    @Override
    public final ComposeRuntime getKind() {
        return NodeKinds.OBSERVER;
    }

    @Override
    public final Object applyVisitor(Visitor visitor) {
        return NodeUtils.visit(this, visitor);
    }

    @Override
    public final void setOwner(OwnerBinding binding) {
        OwnerListener listener = null;
        OwnerListener detachedListener;
        // The owner is stored before any check, so it is kept even when enabled is false and no
        // listener hears of it.
        this.owner = binding;
        if (this.enabled) {
            if (binding.isAttached()) {
                Owner currentOwner = this.owner;
                // Re-reads the field just written, so this is the same binding checked above.
                if (currentOwner != null && currentOwner.isAttached()) {
                    if (this.trackingEnabled) {
                        listener = (OwnerListener) NodeUtils.visit(this,
                                androidx.compose.foundation.ListenerKeys.LISTENER_KEY);
                    }
                    if (listener != null) {
                        listener.onOwnerChanged(this.owner);
                    }
                }
            } else {
                // A detached binding is reported as null, not as the binding itself; without
                // trackingEnabled no listener is looked up at all.
                if (this.trackingEnabled) {
                    detachedListener = (OwnerListener) NodeUtils.visit(this,
                            androidx.compose.foundation.ListenerKeys.LISTENER_KEY);
                } else {
                    detachedListener = null;
                }
                if (detachedListener != null) {
                    detachedListener.onOwnerChanged(null);
                }
            }
        }
    }
}
