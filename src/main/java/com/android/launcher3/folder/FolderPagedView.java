package com.android.launcher3.folder;

import com.android.launcher3.ItemGroup;

import java.util.List;

/** A folder's items, in pages of {@link #pageCount} items each. */
public abstract class FolderPagedView {
    public ItemGroup itemList;
    public int pageCount;

    /** Where an item dragged over it would go in. */
    public abstract int getEmptySlotIndex();

    public abstract void setItems(int count, List items, boolean animate);

    public abstract void scrollToPage(int page);
}
