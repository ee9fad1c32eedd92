/*
 * Produces one value for a dependency container, chosen by the kind field. With kind 0 the payload
 * picks one fact about the app or device, which is returned as a string together with tag in a
 * VersionEntry. With any other kind the payload's component task runs inside a systrace section
 * named by tag, and its result is returned unchanged.
 */
package com.android.launcher3;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Trace;

import com.google.firebase.FirebaseCommonRegistrar;

public final class DeviceInfoTask implements InstanceFactory {
    /**
     * Selects the branch in execute: 0 requires the payload to be a ValueExtractorImpl, and any
     * other value requires a RegisteredComponent, otherwise the cast throws ClassCastException.
     */
    public final int kind;
    public final String tag;
    public final Object payload;

    public DeviceInfoTask(int kind, Object payload, String tag) {
        this.kind = kind;
        this.tag = tag;
        this.payload = payload;
    }

    @Override
    public final Object execute(DependencyContainer container) {
        switch (kind) {
            case 0: {
                ValueExtractorImpl info = (ValueExtractorImpl) payload;
                Context context = (Context) container.get(Context.class);
                // Keeps its initial value whenever no branch assigns it, for example when
                // ApplicationInfo is null or the device reports none of the checked features.
                String value = "";
                switch (info.kind) {
                    case 3: {
                        ApplicationInfo appInfo = context.getApplicationInfo();
                        if (appInfo != null) {
                            value = String.valueOf(appInfo.targetSdkVersion);
                        }
                        break;
                    }
                    case 4: {
                        ApplicationInfo appInfo = context.getApplicationInfo();
                        // ApplicationInfo.minSdkVersion exists only from API 24, so on older
                        // devices the value is left at its initial value.
                        if (appInfo != null && Build.VERSION.SDK_INT >= 24) {
                            value = String.valueOf(AndroidCompatUtils.getMinSdkVersion(appInfo));
                        }
                        break;
                    }
                    case 5: {
                        // Features are tested in a fixed order (television, watch, automotive from
                        // API 23, embedded from API 26) and the first match wins, so a device
                        // reporting both television and watch yields "tv".
                        int sdk = Build.VERSION.SDK_INT;
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            value = "tv";
                            break;
                        }
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            value = "watch";
                            break;
                        }
                        if (sdk >= 23 && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            value = "auto";
                            break;
                        }
                        if (sdk >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                            value = "embedded";
                        }
                        break;
                    }
                    default: {
                        // The queried installer is ignored; the Play Store package is always reported.
                        context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        if ("com.android.vending" != null) {
                            value = FirebaseCommonRegistrar.safeValue("com.android.vending");
                        }
                        break;
                    }
                }
                return new VersionEntry(tag, value);
            }
            default: {
                RegisteredComponent delegate = (RegisteredComponent) payload;
                // Trace.beginSection and endSection must pair on the same thread; the finally
                // block closes the section even when the delegated task throws.
                try {
                    Trace.beginSection(tag);
                    return delegate.task.execute(container);
                } finally {
                    Trace.endSection();
                }
            }
        }
    }
}
