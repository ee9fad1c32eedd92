// Stand-in for the Firebase component runtime's container that gives a component its dependencies.
package com.android.launcher3;

public interface DependencyContainer {
    Object get(Class type);
}
