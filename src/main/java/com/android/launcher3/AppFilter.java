package com.android.launcher3;

import android.content.ComponentName;

/**
 * Which apps the drawer shows: all but this launcher itself. The string resource
 * app_filter_class may name a subclass to use instead.
 */
public class AppFilter {
    public boolean matches(ComponentName component) {
        // Matches on the package only, so every activity of this launcher's package is left out.
        return !"projekt.launcher".equals(component.getPackageName());
    }
}
