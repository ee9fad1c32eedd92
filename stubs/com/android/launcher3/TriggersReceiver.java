// Stand-in for the measurement library's receiver of the news that triggers are available: it
// fetches them on a thread of its own.
package com.android.launcher3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class TriggersReceiver extends BroadcastReceiver {
    public final Measurement owner;

    public TriggersReceiver(Measurement owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        new Thread(new TriggerFetchTask(owner.events, 0)).start();
    }
}
