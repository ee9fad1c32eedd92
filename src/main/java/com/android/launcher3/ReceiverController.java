/*
 * Base class for controllers driven by broadcasts: subclasses supply the intent filter and handle
 * each received intent. register and unregister attach and detach the one receiver this controller
 * owns, logging each step with the subclass name.
 */
package com.android.launcher3;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public abstract class ReceiverController extends ContextController {
    /**
     * Created once per controller, so unregister passes the same receiver instance that register
     * added; Android rejects unregistering a receiver that was never registered.
     */
    public final ForwardingReceiver receiver = new ForwardingReceiver(1, this);

    public abstract IntentFilter getIntentFilter();

    public abstract void onReceive(Intent intent);

    public ReceiverController(Context context, TaskExecutor taskExecutor) {
        super(context, taskExecutor);
    }

    @Override
    public final void register() {
        DebugLog.getInstance().log(LogCategory.GENERAL, getClass().getSimpleName().concat(": registering receiver"));
        IntentFilter intentFilter = getIntentFilter();
        context.registerReceiver(receiver, intentFilter);
    }

    @Override
    public final void unregister() {
        DebugLog.getInstance().log(LogCategory.GENERAL, getClass().getSimpleName().concat(": unregistering receiver"));
        context.unregisterReceiver(this.receiver);
    }
}
