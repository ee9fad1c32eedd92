package com.android.launcher3;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

/** A part of an {@link Measurement}: for the measurement library, its utilities. */
public abstract class MeasurementUtils extends ScopedComponent {
    public MeasurementUtils(Measurement owner) {
        super(owner);
    }

    public abstract void setUp();

    public abstract Properties getProperties();

    /** The version of the measurement service that the app talks to. */
    public abstract long getServiceVersion();

    public abstract boolean hasPermission(String permission);

    public static boolean isReceiverEnabled(Context context) {
        return isEnabled(context, "com.google.android.gms.measurement.AppMeasurementReceiver", false);
    }

    public static boolean isServiceEnabled(Context context) {
        return isEnabled(context, "com.google.android.gms.measurement.AppMeasurementService", true);
    }

    /**
     * Looks up this app's own component of the given class. A component that the manifest does not
     * declare reads as disabled rather than throwing.
     */
    static boolean isEnabled(Context context, String className, boolean service) {
        ComponentName component = new ComponentName(context, className);
        try {
            PackageManager pm = context.getPackageManager();
            // Services and receivers are looked up apart, so the flag must match the component's
            // kind or the lookup misses it.
            return service ? pm.getServiceInfo(component, 0).enabled : pm.getReceiverInfo(component, 0).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Whether the app's id (or, without one, its ad id) is another than the stored one; a first one is no change. */
    public static boolean appIdChanged(String appId, String storedAppId, String adMobAppId, String storedAdMobAppId) {
        // A null or empty appId defers to the ad ids. A null or empty stored id is a first id, so
        // it is no change. Example: appId a with stored b gives true, and with nothing stored
        // gives false.
        if (!TextUtils.isEmpty(appId)) return !TextUtils.isEmpty(storedAppId) && !appId.equals(storedAppId);
        return !TextUtils.isEmpty(adMobAppId) && !TextUtils.isEmpty(storedAdMobAppId) && !adMobAppId.equals(storedAdMobAppId);
    }

    /** The system's properties. */
    public interface Properties {
        String read(String name);
    }
}
