// Stand-in for the supplier of the measurement library's rollout flags; the stand-in has none set.
package com.android.launcher3;

import java.util.function.Supplier;

public final class RolloutFlagsProvider {
    public static final Supplier<RolloutFlags> supplier = () -> new RolloutFlags() { };
}
