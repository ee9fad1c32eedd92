package com.android.launcher3;

/** Play Billing's manager of the receiver of purchase updates. */
public class BillingBroadcastManager {
    /**
     * This stays null until a receiver is assigned.
     */
    public BillingReceiver receiver;
}
