// Stand-in for the emoji library's header of emoji metadata: its version.
package com.android.launcher3;

public final class VNfe0IqCCX {
    final int version;

    public VNfe0IqCCX(int version) {
        this.version = version;
    }

    public int tf1S1ZRW42ZfiRKJP5PJB() {
        return version;
    }
}
