/*
 * Splits the items of a GridContent into fixed-size pages of itemsPerPage and hands out page
 * windows filled with placeholder entries. getPage reuses the cached placeholders list while the
 * page size stays the same. itemsPerPage starts at 0 and must be set positive before paging, since
 * getPageIndex divides by it.
 */
package com.android.launcher3;

import java.util.ArrayList;
import java.util.List;

public final class GridContentPager {

    public int itemsPerPage;

    public final GridContent gridContent;

    public final ArrayList pageCells;

    public final ArrayList pendingCells;

    public List placeholders;

    public GridContentPager(GridContent gridContent) {
        Checks.requireNonNullField("gridContent", gridContent);
        this.gridContent = gridContent;

        ArrayList arrayList = new ArrayList();
        arrayList.add(new GridCell(0, 0));
        this.pageCells = arrayList;
        this.pendingCells = new ArrayList();
        this.placeholders = EmptyItemList.INSTANCE;
    }

    /**
     * Maps an item to its page by integer division, so with 4 per page, item 9 gives 9 / 4 = 2.
     * Empty content yields page 0 for any index.
     */
    public final int getPageIndex(int itemIndex) {
        if (getItemCount() <= 0) {
            return 0;
        }
        if (itemIndex >= getItemCount()) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        this.gridContent.getClass();
        return itemIndex / this.itemsPerPage;
    }

    public final int getItemCount() {
        return this.gridContent.layout.itemCount;
    }

    public final int getSpanOffset(int horizontalIndex) {
        LazySpanProviderScope lazySpanProviderScope = LazySpanProviderScope.DEFAULT;
        Span findSpan = this.gridContent.layout.findSpan(horizontalIndex);
        // The provider is indexed from the start of the span that contains horizontalIndex, and
        // the returned weight is truncated to int.
        int localIndex = horizontalIndex - findSpan.start;
        return (int) ((Placeholder) ((SpanItem) findSpan.item).provider.getSpan(lazySpanProviderScope, localIndex)).weight;
    }

    public final PageContent getPage(int pageIndex) {
        int pageSize;
        GridContent gridContent = this.gridContent;
        gridContent.getClass();
        int startIndex = this.itemsPerPage * pageIndex;
        int itemCount = getItemCount();
        int i = this.itemsPerPage;
        // The last page may be short and pages past the end are empty. With 4 per page and 10
        // items, page 2 starts at 8 with 2 entries, while page 3 gives min(4, -2), which is
        // clamped to 0.
        pageSize = Math.min(i, itemCount - startIndex);
        if (pageSize < 0) {
            pageSize = 0;
        }
        List list = this.placeholders;
        List list2 = list;
        if (pageSize != list.size()) {
            list2 = new ArrayList(pageSize);
            for (int i2 = 0; i2 < pageSize; i2++) {
                list2.add(new Placeholder(1));
            }
            this.placeholders = list2;
        }
        return new PageContent(startIndex, list2);
    }
}
