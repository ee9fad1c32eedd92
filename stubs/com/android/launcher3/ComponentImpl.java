// Stand-in for the analytics connector's component for the "clx" name.
package com.android.launcher3;

public final class ComponentImpl {
    public final ComponentRegistrar registrar;
    public final RequestInfo request;

    public ComponentImpl(ComponentRegistrar registrar, RequestInfo request) {
        this.registrar = registrar;
        this.request = request;
    }
}
