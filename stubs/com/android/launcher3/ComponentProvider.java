// Stand-in for the analytics connector's handle of a component made under a name.
package com.android.launcher3;

public final class ComponentProvider {
    public final ComponentRegistry registry;
    public final String name;
    public final int kind;

    public ComponentProvider(ComponentRegistry registry, String name, int kind) {
        this.registry = registry;
        this.name = name;
        this.kind = kind;
    }
}
