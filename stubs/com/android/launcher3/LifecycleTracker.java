// Stand-in for the measurement library's watch over the app's activities; it watches nothing.
package com.android.launcher3;

public class LifecycleTracker extends ScopedComponent {
    public LifecycleTracker(Measurement owner) {
        super(owner);
    }

    public void start() {
        initialize();
    }
}
