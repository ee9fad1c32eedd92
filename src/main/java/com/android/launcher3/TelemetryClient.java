/*
 * Configures a bound service connection on top of BaseServiceClient, which receives the context,
 * looper, settings, both listeners and a fixed 270. The overrides here supply the start action,
 * service descriptor, minimum APK version, feature list and request extras, and turn the returned
 * binder into a proxy.
 */
package com.android.launcher3;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class TelemetryClient extends BaseServiceClient {
    /**
     * When its apiName is non-null, it becomes the "api" extra of each service request.
     */
    public final TelemetryOptions options;

    public TelemetryClient(Context context, Looper looper, ServiceClientSettings settings,
                           TelemetryOptions telemetryOptions,
                           ConnectedListener connectedListener, FailureListener failureListener) {
        super(context, looper, 270, settings, connectedListener, failureListener);
        this.options = telemetryOptions;
    }

    @Override
    public boolean usesDynamicLookup() {
        return true;
    }

    @Override
    public Bundle getServiceRequestExtras(){
        Bundle bundle = new Bundle();
        String str = options.apiName;
        // A null apiName leaves the bundle empty instead of storing a null string.
        if (str != null) {
            bundle.putString("api",str);
        }
        return bundle;
    }

    @Override
    public ServiceFeature[] getApiFeatures() {
        return TelemetryFeatures.FEATURES;
    }

    @Override
    public String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public int getMinApkVersion() {
        return 203400000;
    }

    @Override
    public String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public IInterface createServiceInterface(IBinder iBinder) {
        TelemetryServiceProxy serviceProxy;
        // A null binder yields a null interface rather than a proxy.
        if (iBinder == null) {
            serviceProxy = null;
        } else {
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
            // A binder in this process returns its own interface from queryLocalInterface, which
            // is reused; any other binder is wrapped in a new proxy using the same descriptor.
            serviceProxy = queryLocalInterface instanceof TelemetryServiceProxy ? (TelemetryServiceProxy) queryLocalInterface :
                    new TelemetryServiceProxy(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService",
                    0);
        }
        return serviceProxy;
    }

}
