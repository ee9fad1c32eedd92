/*
 * Matches launcher views and their items against data whose type depends on id. With id 0, data is
 * a package name, and an item matches when it is a widget from that package, a folder holding a
 * match, or an item of type 0 whose target component is in that package. Any other id treats data
 * as a set of shortcuts and refreshes each matching BubbleTextView in place, reporting no match.
 */
package com.android.launcher3;

import android.content.ComponentName;
import android.view.View;

import com.android.launcher3.folder.FolderIcon;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;

public final class ItemMatcher implements ViewItemOperator {
    public final int id;
    public final Serializable data;

    public ItemMatcher(Serializable data, int id) {
        this.id = id;
        this.data = data;
    }

    @Override
    public boolean evaluate(View view, ItemInfo info) {
        switch (id) {
            case 0: {
                if (info == null) {return false;}
                if (info instanceof LauncherAppWidgetInfo) {
                    ComponentName providerName = ((LauncherAppWidgetInfo) info).providerName;
                    // A widget with no provider name never matches.
                    return providerName != null && ((String) data).equals(providerName.getPackageName());
                }
                if (info instanceof FolderInfo && view instanceof FolderIcon) {
                    FolderInfo folderInfo = (FolderInfo) info;
                    // A masked folder is tested through its mask item first; otherwise each item
                    // view in the folder is tested recursively, using the ItemInfo stored in its
                    // tag.
                    if (folderInfo.isMask && evaluate(view, folderInfo.maskInfo.getItemInfo())) {return true;}
                    ArrayList itemViews = ((FolderIcon) view).folder.getItemViews();
                    int size = itemViews.size();
                    for (int i = 0; i < size; i++) {
                        View itemView = (View) itemViews.get(i);
                        if (evaluate(itemView, (ItemInfo) itemView.getTag())) {return true;}
                    }
                    return false;
                }
                return info.getTargetComponent() != null && info.itemType == 0 &&
                        ((String) data).equals(info.getTargetComponent().getPackageName());
            }
            default: {
                if (!(info instanceof ShortcutInfo)) {return false;}
                if (!(view instanceof BubbleTextView)) {return false;}
                if (!((HashSet) data).contains(info)) {return false;}
                ShortcutInfo shortcutInfo = (ShortcutInfo) info;
                BubbleTextView bubbleTextView = (BubbleTextView) view;
                // The second argument is true when the item lacking flag 3 agrees with the icon
                // being an enabled ProgressIconDrawable: flag 3 unset with an enabled progress
                // icon gives true, while flag 3 set with that icon gives false.
                bubbleTextView.applyItem(
                        shortcutInfo,
                        !shortcutInfo.hasFlag(3) == (bubbleTextView.icon instanceof ProgressIconDrawable && !((ProgressIconDrawable) bubbleTextView.icon).isDisabled)
                );
                // Returns false even after updating, so callers never see a match from this
                // branch.
                return false;
            }
        }
    }
}
