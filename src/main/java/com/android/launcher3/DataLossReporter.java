/*
 * Sends a fixed data-loss message, carrying the collected object, to the logger's health service.
 */
package com.android.launcher3;

import android.os.RemoteException;

public final class DataLossReporter extends LoggerBase {

    public final Object data;
    public final HealthLogger logger;
    public final String message;

    public DataLossReporter(HealthLogger logger, Object data) {
        super(logger, false);
        this.logger = logger;
        this.message = "Error with data collection. Data lost.";
        this.data = data;
    }

    @Override
    public final void report() throws RemoteException {
        HealthService healthService = this.logger.healthService;
        // The logger must already hold a health service, and this check fails before anything is
        // logged if it does not.
        Checks.checkNotNull(healthService);

        // Only the first LogValue slot carries the data.
        healthService.logHealthData(
                5,
                this.message,
                new LogValue(this.data),
                new LogValue(null),
                new LogValue(null));
    }
}
