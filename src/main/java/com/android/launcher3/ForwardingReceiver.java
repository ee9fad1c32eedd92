package com.android.launcher3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Hands each broadcast on to its owner, a {@link ReceiverController} (kind 1). */
public final class ForwardingReceiver extends BroadcastReceiver {
    /**
     * Stored only: onReceive forwards every intent to owner whatever the kind, and drops the
     * context.
     */
    public final int kind;
    public final ReceiverController owner;

    public ForwardingReceiver(int kind, ReceiverController owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        owner.onReceive(intent);
    }
}
