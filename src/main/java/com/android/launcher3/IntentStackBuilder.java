package com.android.launcher3;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;

/** The back stack a deep link opens: an activity with the parent activities its manifest names. */
public final class IntentStackBuilder {
    public final Context context;
    public final ArrayList<Intent> intents = new ArrayList<>();

    public IntentStackBuilder(Context context) {
        this.context = context;
    }

    /** Adds the parents of {@code component}, root first, before the intents added after this. */
    public IntentStackBuilder addComponent(ComponentName component) {
        // Every parent goes in at this one index, each one in front of the last. So for C with
        // parent B whose parent is A, the list gets A then B. C itself is not added.
        int insertAt = intents.size();
        try {
            for (ComponentName next = parentOf(component); next != null; next = parentOf(next)) {
                intents.add(insertAt, new Intent().setComponent(next));
            }
        } catch (PackageManager.NameNotFoundException e) {
            // A missing activity becomes an unchecked exception, and the parents already added
            // stay in the list.
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    ComponentName parentOf(ComponentName component) throws PackageManager.NameNotFoundException {
        ActivityInfo info = context.getPackageManager().getActivityInfo(component, 0);
        // The parent is always looked up in the child's package.
        return info.parentActivityName == null ? null : new ComponentName(component.getPackageName(), info.parentActivityName);
    }
}
