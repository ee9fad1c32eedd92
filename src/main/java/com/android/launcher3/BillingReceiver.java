package com.android.launcher3;

import com.android.billingclient.api.PurchasesUpdatedListener;

/** Play Billing's receiver of purchase updates, and the app's listener that it hands them to. */
public class BillingReceiver {
    /** Whether the receivers are registered: 0 not yet, 1 for purchases, 2 with alternative billing too. */
    public static int registrationState;

    /**
     * The listener belongs to each receiver, while registrationState is shared by all of them.
     */
    public PurchasesUpdatedListener listener;
}
