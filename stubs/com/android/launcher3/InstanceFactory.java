// Stand-in for the Firebase component runtime's factory of a component's instance.
package com.android.launcher3;

public interface InstanceFactory {
    Object execute(DependencyContainer container);
}
