package com.android.launcher3;

/** The single item of {@link RepeatedFieldMessage}'s other variant; its fields are not known here. */
public final class SingleItemMessage extends NanoMessage {
}
