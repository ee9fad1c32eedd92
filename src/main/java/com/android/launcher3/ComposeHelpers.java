package com.android.launcher3;

/** Node updates, and a width and a height in pixels packed into a long. */
public final class ComposeHelpers {
    /** Updates the composer's current node with value through block, where value changed. */
    public static void updateNode(Composer composer, NodeValue value, NodeUpdateBlock block) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // An unchanged value skips apply, so block runs only when value differs from the
        // remembered one.
        if (composerImpl.changed(value)) composerImpl.apply(value, block);
    }

    /** The width in the upper 32 bits, the height in the lower ones. */
    public static long packSize(float width, float height) {
        // The mask stops a negative height's sign extension from overwriting the width in the
        // upper 32 bits.
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }
}
