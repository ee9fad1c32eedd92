/*
 * Resolves any context to the DefaultValue.DEFAULT constant without reading the context, and
 * compares and hashes instances by that stored value.
 */
package com.android.launcher3;

/**
 * A resolver that always resolves to the default value.
 */
public final class KeyWrapper implements Resolver {
    public final DefaultValue value = DefaultValue.DEFAULT;

    @Override
    public final Object resolve(ResolveContext context) {
        return this.value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof KeyWrapper) {
                // Only another KeyWrapper can be equal here, with the two stored values compared
                // through Intrinsics.equal.
                return Intrinsics.equal(this.value, ((KeyWrapper) other).value);
            }
            else {
                return false;
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
