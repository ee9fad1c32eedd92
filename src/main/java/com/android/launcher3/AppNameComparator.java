package com.android.launcher3;

import android.content.Context;

import java.text.Collator;
import java.util.Comparator;

/** Orders apps by name as the user's language sorts them, then by component, then by user. */
public final class AppNameComparator implements Comparator<AppInfo> {
    /**
     * Uses the default locale at creation; later locale changes are not seen.
     */
    final Collator collator = Collator.getInstance();

    public AppNameComparator(Context context) {
    }

    @Override
    public int compare(AppInfo a, AppInfo b) {
        // String.valueOf turns a null title into "null"; trim keeps spaces from moving an app.
        int result = collator.compare(String.valueOf(a.title).trim(), String.valueOf(b.title).trim());
        if (result == 0) result = a.componentName.compareTo(b.componentName);
        // The user's hash comes last, so the same app in two profiles keeps a fixed order.
        if (result == 0) result = Integer.compare(a.user.hashCode(), b.user.hashCode());
        return result;
    }
}
