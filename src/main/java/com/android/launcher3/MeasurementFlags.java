package com.android.launcher3;

public final class MeasurementFlags implements FlagProvider {
    /**
     * Built once at class initialisation and shared by all users.
     */
    public static final Flag CLICK_IDENTIFIER_CONTROL = new FlagFactory(FlagUris.forPackage("com.google.android.gms.measurement")).configure().build().createFlag("measurement.client.click_identifier_control.dev", false);
}
