/*
 * Tests the paid upgrade paths: the settings row that starts a purchase through Play billing, the
 * row that opens the key app's store page, and PurchaseAction invoked directly with actions 0 and
 * 1. Under Robolectric billing reports BILLING_UNAVAILABLE, so the purchase stays unpaid, while
 * the payment manager still records which activity started it.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;

import com.android.billingclient.api.BillingClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicInteger;

import projekt.launcher.App;
import projekt.launcher.R;
import projekt.launcher.activities.SettingsActivity;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {
    @Test
    public void theSettingsGetPlusRowBuysThroughPlayAndOpensTheKeyAppsStorePage() {
        SettingsActivity settings = SettingsScreensTest.open();
        SettingsScreensTest.text(settings, settings.getString(R.string.home_category_get_plus_title)).performClick();
        ShadowLooper.idleMainLooper();
        // The purchase was started from the settings activity itself.
        assertEquals(settings, App.paymentManager.activity);
        assertEquals(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE, App.paymentManager.result.getResponseCode());
        // An unavailable billing result must leave the purchase unpaid.
        assertFalse(App.paymentManager.paid);
        SettingsScreensTest.text(settings, settings.getString(R.string.home_category_get_plus_key_title)).performClick();
        assertEquals("market://details?id=projekt.launcher.launcherkey", shadowOf(settings).getNextStartedActivity().getDataString());
    }

    @Test
    public void eachActionRunsItsCallbackAndAnInstalledKeyAppGetsAToastAsTheStorePageOpens() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicInteger calls = new AtomicInteger();
        // Counts how many times any PurchaseAction runs its callback.
        NoArgFunction callback = new NoArgFunction() {
            @Override
            public Object invoke() {
                return calls.incrementAndGet();
            }
        };
        // Action 0 runs the callback once, with no toast checked here.
        new PurchaseAction(activity, callback, 0).invoke();
        assertEquals(1, calls.get());

        // With the key app installed the toast shows, and where nothing opens the store page the
        // failure's own toast follows
        PackageInfo key = new PackageInfo();
        key.packageName = "projekt.launcher.launcherkey";
        shadowOf(activity.getPackageManager()).installPackage(key);
        // With activity checks on, starting an intent that no activity handles fails, which gives
        // the failure toast.
        shadowOf(activity.getApplication()).checkActivities(true);
        new PurchaseAction(activity, callback, 1).invoke();
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.home_category_get_plus_play_failed_summary)));
        // One toast for the installed key app and one for the failed store page.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(2, calls.get());
    }
}
