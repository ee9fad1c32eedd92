package com.android.launcher3;

/** A value wrapped onto a target, and a string of the composition's resources. */
public final class PairsAndStrings {
    public static TargetedValue pairOf(LongBox value, WrapTarget target) {
        // A new wrapper on every call; nothing is cached.
        return new TargetedValue(value, target);
    }

    /** The string resource id, from the context of the composer's host. */
    public static String stringResource(int id, ComposerImpl composer) {
        // Looked up on every call, through the context of the composer's host.
        return composer.host.getContext().getString(id);
    }
}
