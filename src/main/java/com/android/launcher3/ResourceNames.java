package com.android.launcher3;

import android.content.Context;
import android.content.res.Resources;

public final class ResourceNames {
    /** The name of a resource id, or the id itself when no resource has it. */
    public static String getResourceName(Context context, int id) {
        try {
            return context.getResources().getResourceName(id);
        } catch (Resources.NotFoundException e) {
            // Falls back to the decimal id, so an unknown id still gives a printable name.
            return String.valueOf(id);
        }
    }
}
