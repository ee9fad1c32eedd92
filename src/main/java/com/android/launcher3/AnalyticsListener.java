package com.android.launcher3;

import android.os.Bundle;

/** Hears the analytics events, and is told where it hands them on (the crash report's breadcrumbs). */
public interface AnalyticsListener {
    /**
     * Called once for each event, by name, with its values in the Bundle.
     */
    void onAnalyticsEvent(String name, Bundle params);

    void setEventReceiver(EventReceiver receiver);
}
