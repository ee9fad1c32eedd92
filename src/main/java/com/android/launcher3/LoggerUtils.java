package com.android.launcher3;

/** Makes the user's events and their parts. */
public final class LoggerUtils {
    public static LauncherEvent createEvent(int action, LogTarget... targets) {
        // With no targets, the event gets an empty array.
        return new LauncherEvent(action, targets);
    }

    /** The action of a touch of kind {@code touch} (1: a tap). */
    public static int createAction(int touch) {
        // The touch kind is used as the action number unchanged.
        return touch;
    }

    /** An item, in {@code containerType} until a container says where it stands. */
    public static LogTarget createItemTarget(ItemInfo info, int containerType) {
        LogTarget target = new LogTarget();
        // Page and cell stay 0 until a LogContainer fills them in.
        target.itemType = info.itemType;
        target.containerType = containerType;
        return target;
    }

    /** A container of kind {@code containerType} (3: a popup's shortcuts). */
    public static LogTarget createContainerTarget(int containerType) {
        LogTarget target = new LogTarget();
        // Only the kind is set; the other fields stay 0.
        target.containerType = containerType;
        return target;
    }
}
