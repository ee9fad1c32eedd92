// Stand-in for the measurement library's call of the measurement service with the consent's parameters.
package com.android.launcher3;

import android.os.Bundle;

public final class ServiceCall implements Runnable {
    public final ServiceComponent service;
    public final SessionInfo session;
    public final Bundle parameters;

    public ServiceCall(ServiceComponent service, SessionInfo session, Bundle parameters, int kind) {
        this.service = service;
        this.session = session;
        this.parameters = parameters;
    }

    @Override
    public void run() {
        // The service is absent: there is nothing to send the parameters to
    }
}
