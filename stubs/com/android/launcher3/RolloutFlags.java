// Stand-in for the measurement library's flags of feature rollouts.
package com.android.launcher3;

public interface RolloutFlags {
}
