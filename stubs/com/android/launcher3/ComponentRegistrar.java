// Stand-in for the measurement SDK's registrar of event listeners: it keeps what is registered.
package com.android.launcher3;

import java.util.ArrayList;

public final class ComponentRegistrar {
    public final ArrayList<ObjectWrapper> registered = new ArrayList<>();

    public void register(ObjectWrapper wrapper) {
        registered.add(wrapper);
    }
}
