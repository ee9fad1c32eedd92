/*
 * Static wrappers around Android platform calls for activity options, accessibility actions and
 * the ad-services measurement API, so callers reach these framework members only through this
 * class. Each method forwards its arguments straight to one framework call and returns that call's
 * result, if it has one.
 */
package com.android.launcher3;

import android.adservices.measurement.DeletionRequest;
import android.adservices.measurement.MeasurementManager;
import android.app.ActivityOptions;
import android.net.Uri;
import android.os.OutcomeReceiver;
import android.view.accessibility.AccessibilityNodeInfo;

public abstract class ApiCompatHelper {
    /**
     * Passes mode value 1 and returns whatever the setter returns, so callers can chain further
     * option calls.
     */
    public static ActivityOptions allowBackgroundActivityStart(ActivityOptions opts) {
        return opts.setPendingIntentBackgroundActivityStartMode(1);
    }

    public static void noOpInitializer() {
    }

    public static AccessibilityNodeInfo.AccessibilityAction getScrollInDirectionAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION;
    }

    /**
     * Same setter as allowBackgroundActivityStart, but the returned options are dropped, so the
     * change must land on the passed object.
     */
    public static void applyBackgroundActivityStart(ActivityOptions options) {
        options.setPendingIntentBackgroundActivityStartMode(1);
    }

    public static Class getMeasurementManagerClass() {
        return MeasurementManager.class;
    }

    public static void fetchMeasurementApiStatus(MeasurementManager measurementManager, AppExecutor executor, OutcomeReceiver outcomeReceiver) {
        // The status arrives later through outcomeReceiver on executor; this method returns before
        // the status is known.
        measurementManager.getMeasurementApiStatus(executor, outcomeReceiver);
    }

    public static void noOpFinalizer() {
    }

    public static ActivityOptions allowCreatorBackgroundActivityStart(ActivityOptions opts) {
        return opts.setPendingIntentCreatorBackgroundActivityStartMode(1);
    }

    public static void createDeletionRequestBuilder() {
        new DeletionRequest.Builder();
    }

    public static MeasurementManager asMeasurementManager(Object object) {
        // Unchecked cast: an object of any other type throws ClassCastException, and null passes
        // through as null.
        return (MeasurementManager) object;
    }

    public static void registerMeasurementTrigger(MeasurementManager measurementManager, Uri uri, AppExecutor executor, OutcomeReceiver outcomeReceiver) {
        measurementManager.registerTrigger(uri, executor, outcomeReceiver);
    }
}
