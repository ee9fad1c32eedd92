// Stand-in for the emoji library's emoji metadata: its header (a VNfe0IqCCX).
package com.android.launcher3;

public final class vrV51cufQYc7gqY {
    public final Object fdms0HKbh86C9B6RrXF;

    public vrV51cufQYc7gqY(VNfe0IqCCX header) {
        this.fdms0HKbh86C9B6RrXF = header;
    }
}
