// Stand-in for a Play-services listener that a listener holder delivers to, or that takes values,
// then hears that no more come.
package com.android.launcher3;

public interface ValueListener {
    void receive(int value);

    void complete();
}
