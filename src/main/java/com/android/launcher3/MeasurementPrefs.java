package com.android.launcher3;

import android.content.SharedPreferences;
import android.os.Bundle;

import java.util.concurrent.atomic.AtomicBoolean;

/** A part of an {@link Measurement}: for the measurement library, its stored settings. */
public abstract class MeasurementPrefs extends ScopedComponent {
    /**
     * Every preference field is public and starts null until the subclass fills it in
     * openPreferences or elsewhere.
     */
    public SharedPreferences basePrefs;
    public LongPreference firstOpenTime;
    public StringPreference appInstanceId;
    public StringPreference lastTrigger;
    public StringPreference rolloutState;
    public FlagPreference adPersonalization;
    public ConsentParams consentParams;
    /**
     * Starts false. It is an AtomicBoolean, so threads that read and set it see one value without
     * a lock.
     */
    public final AtomicBoolean startedFlag = new AtomicBoolean();

    public MeasurementPrefs(Measurement owner) {
        super(owner);
    }

    public abstract void openPreferences();

    public abstract SharedPreferences getPreferences();

    public abstract ConsentState getConsent();

    /** Whether consent from {@code source} may replace the stored one. */
    public abstract boolean canOverride(int source);

    public abstract void setDeferredCollection(boolean deferred);

    /** A stored yes, no or nothing. */
    public interface FlagPreference {
        /**
         * Gives null when nothing is stored, which differs from a stored false.
         */
        Boolean read();
    }

    /** The stored consent's parameters. */
    public interface ConsentParams {
        Bundle toBundle();
    }
}
