/*
 * Supplies an item list together with page count, page index and X and Y span values.
 */
package com.android.launcher3;

import java.util.List;

public interface PagedItemSource {
    List getItems();

    int getPageCount();

    int getPageIndex();

    int getSpanX();

    int getSpanY();
}
