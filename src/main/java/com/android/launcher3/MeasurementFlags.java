package com.android.launcher3;

public final class MeasurementFlags implements FlagProvider {
    /**
     * Built once at class initialisation and shared by all users.
     */
    public static final Flag CLICK_IDENTIFIER_CONTROL = new FlagFactory(FlagUris.forPackage("com.google.android.gms.measurement")).configure().build().createFlag("measurement.client.click_identifier_control.dev", false);
    /** Whether the measurement takes triggers from the ad services, takes consent under the Digital Markets Act, and clears rollouts without remote config. */
    public static final Flag TRIGGERS = new FlagFactory(FlagUris.forPackage("com.google.android.gms.measurement")).configure().build().createFlag("measurement.client.triggers", true);
    public static final Flag DMA_CONSENT = new FlagFactory(FlagUris.forPackage("com.google.android.gms.measurement")).configure().build().createFlag("measurement.client.dma_consent", true);
    public static final Flag ROLLOUTS = new FlagFactory(FlagUris.forPackage("com.google.android.gms.measurement")).configure().build().createFlag("measurement.client.rollouts", true);
}
