// Stand-in for a Play-services listener that a listener holder delivers to.
package com.android.launcher3;

public interface ValueListener {
}
