package com.android.launcher3;

/** Play Billing's delivery of a purchase update through its broadcast manager (the library keeps its own to itself). */
public class BillingDispatch {
    public final BillingBroadcastManager manager;

    public BillingDispatch(BillingBroadcastManager manager) {
        // The manager is kept by reference and is not copied.
        this.manager = manager;
    }
}
