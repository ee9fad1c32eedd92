// Stand-in for the Firebase component runtime's registered component: the factory of its instance.
package com.android.launcher3;

public final class RegisteredComponent {
    public InstanceFactory task;
}
