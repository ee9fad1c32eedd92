// Stand-in for the component runtime's factory of an object made from the app's context.
package com.android.launcher3;

import android.content.Context;
import android.content.ContextWrapper;

public final class ContextHelper {
    public static Object create(Context context) {
        return new ContextWrapper(context);
    }
}
