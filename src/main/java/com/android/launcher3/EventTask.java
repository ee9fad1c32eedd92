package com.android.launcher3;

import java.util.List;

/**
 * An event for the launcher, chosen by kind: 0 adds the items that other apps installed
 * ({@link ItemsEvent}), 1 shows an app's notification dots as they are now.
 */
public class EventTask {
    public final int kind;
    public final Object argument;

    /**
     * This constructor takes an owner. Kind 0 needs a list, which only the package constructor can
     * pass.
     */
    public EventTask(ItemOwner owner, int kind) {
        this(kind, (Object) owner);
    }

    EventTask(int kind, Object argument) {
        this.kind = kind;
        this.argument = argument;
    }

    @SuppressWarnings("unchecked")
    void run(Launcher launcher) {
        // Any kind other than 0 is handled as 1, and its argument must then be an ItemOwner or the
        // cast fails.
        if (kind == 0) {
            launcher.addInstalledItems((List<ItemInfo>) argument);
        } else {
            launcher.updateNotificationDots((ItemOwner) argument);
        }
    }
}
