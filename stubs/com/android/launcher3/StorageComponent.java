// Stand-in for the measurement library's local store of events; it stores nothing.
package com.android.launcher3;

public class StorageComponent extends ScopedComponent {
    public StorageComponent(Measurement owner) {
        super(owner);
    }

    public void resetData() {
    }
}
