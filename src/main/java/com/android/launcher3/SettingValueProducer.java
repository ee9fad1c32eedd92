package com.android.launcher3;

import android.content.Context;

import projekt.launcher.App;

/**
 * A producer of a grid setting's value: the store's count, with the device profile's count as the
 * default; it sets the state of the ProduceStateScope it runs on.
 */
public abstract class SettingValueProducer extends SuspendLambda implements Function2 {
    public final Context context;
    /**
     * This holds the scope given to create. invokeSuspend casts it to MutableStateHolder, so a
     * scope of any other type throws ClassCastException.
     */
    Object receiver;

    public SettingValueProducer(Context context, Continuation completion) {
        super(2, completion);
        this.context = context;
    }

    /** The value, from the store and the device's profile. */
    abstract int produce(LauncherPreferences store, DeviceProfile profile);

    abstract SettingValueProducer copy(Continuation completion);

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invoke runs on a fresh copy, so one producer can be started again without sharing
        // its receiver.
        return ((SettingValueProducer) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SettingValueProducer producer = copy(completion);
        producer.receiver = value;
        return producer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before the store is read.
        Coroutines.throwOnFailure(result);
        ((MutableStateHolder) receiver).setValue(produce(App.getSettings(), LauncherAppState.getInstance().getInvariantDeviceProfile()));
        return Unit.INSTANCE;
    }
}
