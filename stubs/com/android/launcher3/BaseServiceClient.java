// Stand-in for the Play-services client's base of a client bound to a Play-services service. Play
// services are absent here, so a client is never connected and sends nothing; its subclass names
// the service that it would bind.
package com.android.launcher3;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public abstract class BaseServiceClient {
    public BaseServiceClient(Context context, Looper looper, int serviceId, ServiceClientSettings settings,
                             ConnectedListener connectedListener, FailureListener failureListener) {
    }

    public abstract boolean usesDynamicLookup();

    public abstract Bundle getServiceRequestExtras();

    public abstract ServiceFeature[] getApiFeatures();

    public abstract String getStartServiceAction();

    public abstract int getMinApkVersion();

    public abstract String getServiceDescriptor();

    public abstract IInterface createServiceInterface(IBinder binder);
}
