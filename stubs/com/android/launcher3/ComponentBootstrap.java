// Stand-in for the measurement SDK's start: it gives the registrar of the analytics components,
// which keeps them here and sends nothing anywhere.
package com.android.launcher3;

import android.content.Context;
import android.os.Bundle;

public final class ComponentBootstrap {
    public final ComponentRegistrar components = new ComponentRegistrar();

    public static ComponentBootstrap initialize(Context context, Bundle params) {
        return new ComponentBootstrap();
    }
}
