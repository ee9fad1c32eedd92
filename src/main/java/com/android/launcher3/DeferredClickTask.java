/*
 * Runnable that defers one of two click actions until it runs, chosen by kind. Kind 0 forwards the
 * payload view's click to an AllAppsQsbLayout. Any other kind opens an AppInfoDialog for an
 * ItemInfo over an AppInfoBottomSheet and then marks the sheet as shown.
 */
package com.android.launcher3;

import android.view.View;
import android.view.ViewGroup;

import projekt.launcher.views.AppInfoBottomSheet;
import projekt.launcher.views.qsb.AllAppsQsbLayout;

public final class DeferredClickTask implements Runnable {
    public final int kind;
    public final ViewGroup container;
    public final Object payload;

    public DeferredClickTask(ViewGroup allAppsQsbLayout, Object obj, int i) {
        kind = i;
        container = allAppsQsbLayout;
        payload = obj;
    }

    @Override
    public final void run() {
        switch (kind) {
            // For kind 0, container must be an AllAppsQsbLayout and payload a View, or the casts
            // throw.
            case 0:
                ((AllAppsQsbLayout) container).onClick((View) payload);
                return;
            // Every non-zero kind takes this branch, so container must be an AppInfoBottomSheet
            // and payload an ItemInfo.
            default:
                AppInfoBottomSheet appInfoBottomSheet = (AppInfoBottomSheet) container;
                ItemInfo itemInfo = (ItemInfo) payload;
                Intrinsics.checkParameterIsNotNull("this$0", appInfoBottomSheet);
                Intrinsics.checkParameterIsNotNull("$itemInfo", itemInfo);
                new AppInfoDialog(appInfoBottomSheet.getContext()).show(itemInfo, null, null);
                // The sheet is flagged as shown only after the dialog's show call returns.
                appInfoBottomSheet.setShown(true);
                return;
        }
    }
}
