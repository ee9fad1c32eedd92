package com.android.launcher3;

import java.util.List;

/** A group of list entries, some of which are the keys that name the group. */
public interface ItemGroup {
    /**
     * Keys sit among the plain entries, and ItemKeys finds them by type and primary flag.
     */
    List<Object> getItems();
}
