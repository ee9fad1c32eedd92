package com.android.launcher3;

/** A {@link NoArgFunction}, under the name some files use. */
public interface Modifier extends NoArgFunction {
    /**
     * apply forwards to invoke, so an implementer writes only one NoArgFunction method.
     */
    default Object apply() {
        return invoke();
    }
}
