/*
 * Supplies a Context built by ContextHelper from the context field, which must be set before get()
 * runs.
 */
package com.android.launcher3;

import android.content.Context;

public final class ContextSupplier implements Provider {
    public Context context;

    @Override
    public final Object get() {
        return ContextHelper.create(this.context);
    }
}
