/*
 * No-argument callback that either starts an in-app purchase or opens the store listing for the
 * key package, then runs next. An action of 0 picks the purchase path and any other value picks
 * the store path. invoke calls performAction the same way in both cases and returns Unit.
 */
package com.android.launcher3;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import java.util.HashSet;

import projekt.launcher.App;
import projekt.launcher.R;

public final class PurchaseAction extends LambdaBase implements NoArgFunction {
    public final NoArgFunction next;
    public final Activity activity;
    public final int action;

    public PurchaseAction(Activity activity, NoArgFunction callback, int i) {
        super(0);
        action = i;
        this.activity = activity;
        next = callback;
    }

    @Override
    public final Object invoke() {
        switch (action) {
            case 0:
                performAction();
                return UnitValue.INSTANCE;
            default:
                performAction();
                return UnitValue.INSTANCE;
        }
    }

    public final void performAction() {
        int i = action;
        NoArgFunction callback = next;
        Activity activity = this.activity;
        switch (i) {
            case 0:
                HashSet packageSet = App.packageSet;
                PaymentManager paymentManager = App.paymentManager;
                if (paymentManager != null) {
                    paymentManager.launchPurchase(activity);
                    callback.invoke();
                    return;
                }
                // When App.paymentManager is unset, KotlinChecks.throwUninitialized is called and
                // the callback does not run.
                KotlinChecks.throwUninitialized("paymentManager");
                throw null;
            default:
                // If the key package is already installed, a long toast is shown first, but the
                // store listing is still opened.
                if (ContextUtils.isPackageInstalled(activity.getPackageManager(), "projekt.launcher.launcherkey")) {
                    Toast.makeText(activity, R.string.home_category_get_plus_play_failed_summary, 1).show();
                }
                try {
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=projekt.launcher.launcherkey")));
                } catch (Exception localizedMessage) {
                    Toast.makeText(activity, localizedMessage.getLocalizedMessage(), 0).show();
                }
                callback.invoke();
                return;
        }
    }
}
