/*
 * Lists installed icon packs for a RecyclerView, padded with null placeholder rows for a back row,
 * a default row, a divider and a market row. updateItems reloads the IconPackModel, sorts its
 * packs and rebuilds items as package names with two nulls in front and two behind.
 * getItemViewType maps those positions to layouts, and onBindViewHolder fills each row, marking
 * the one that matches the current pack from IconPackSettings. The position checks in both methods
 * rely on that padding.
 */
package com.android.launcher3;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import projekt.launcher.R;

public final class IconPackAdapter extends RecyclerAdapterBase {
    public Context context;
    public IconPackModel model;
    public IconPackListener listener;
    public ArrayList items;
    public PackageManager packageManager;

    /**
     * Set silent to rebuild the list without notifying observers, e.g. before the adapter is
     * attached.
     */
    public final void updateItems(boolean silent) {
        IconPackModel model = this.model;
        model.reload();
        ArrayList icons = new ArrayList();
        ArrayList labels = new ArrayList();
        ArrayList<IconPackInfo> items = new ArrayList<IconPackInfo>(model.iconPacks.values());
        SortComparator comparator;
        comparator = new SortComparator(12);
        Collections.sort(items, comparator);
        for (IconPackInfo item: items) {
            icons.add(item.packageName);
            labels.add(item.label.toString());
        }
        Pair pair = new Pair(icons, labels);
        ArrayList items1 = this.items;
        items1.clear();
        items1.addAll((Collection)pair.first);
        // For packs A and B, items becomes [null, null, A, B, null, null]: position 0 is the back
        // row, 1 the default row, 4 the divider and 5 the market row.
        items1.add(0, null);
        items1.add(1, null);
        items1.add(null);
        items1.add(null);
        // When observers are notified, every row is rebound.
        if (!silent)  observable.notifyChanged();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        int res;
        // View types 0 and 2 both inflate icon_pack_item; only the divider gets its own layout.
        if (viewType == 1) res = R.layout.market_divider;
        else res = R.layout.icon_pack_item;
        AppViewHolder holder = new AppViewHolder(this, LayoutInflater.from(this.context).inflate(res, null));
        return holder;
    }

    @Override
    public final int getItemViewType(int position) {
        int viewType;
        // With no packs, items is [null, null, null, null]: position 0 gets type 2, position 2
        // (size minus 2) gets type 1, and positions 1 and 3 get type 0.
        if (position == 0 && items.get(0) == null) viewType = 2;
        else if (position == items.size() - 2 && items.get(position) == null) viewType = 1;
        else viewType = 0;
        return viewType;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        AppViewHolder appHolder = (AppViewHolder) holder;
        // A divider row has nothing to bind.
        if (getItemViewType(position) == 1) return;
        ArrayList items = this.items;
        String str = (String) items.get(position);
        String IconsHandler;
        IconsHandler = IconPackSettings.getInstance().getCurrentIconPack();
        PackageManager pm;
        pm = this.packageManager;
        if (str == null) {
            if (position != 0) {
                if (position == 1) {
                    // The default row is checked when no current pack is set, whether the setting
                    // is null or empty.
                    boolean selected = TextUtils.isEmpty(IconsHandler);
                    Drawable icon;
                    try {
                        // The system UI icon stands for the default pack. If that package is not
                        // found, the bundled framework drawable is used instead.
                        icon = pm.getApplicationIcon("com.android.systemui");
                    } catch (PackageManager.NameNotFoundException e) {
                        icon = context.getDrawable(R.drawable.ic_framework);
                    }
                    appHolder.iconView.setImageDrawable(icon);
                    appHolder.titleView.setText(R.string.icon_pack_default);
                    appHolder.titleView.setSelected(selected);
                    appHolder.selectedIndicator.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
                    return;
                }
                // Of the null rows, only the last one (the market row) gets this binding. Any
                // other null position returns unbound.
                if (position != items.size() - 1) {
                    return;
                }
                appHolder.iconView.setImageResource(R.drawable.ic_market);
                appHolder.titleView.setText(R.string.market);
                appHolder.titleView.setSelected(false);
            } else {
                // The back row shows only an icon.
                appHolder.iconView.setImageResource(R.drawable.ic_back);
                appHolder.titleView.setVisibility(View.INVISIBLE);
            }
            // The back and market rows are never marked selected.
            appHolder.selectedIndicator.setVisibility(View.INVISIBLE);
            return;
        }
        try {
            // Compared before the lookups; a missing package's row is bound in the catch below.
            boolean selected = str.equals(IconsHandler);
            Drawable icon = pm.getApplicationIcon(str);
            ApplicationInfo info = pm.getApplicationInfo(str, 0);
            ImageView imageView = appHolder.iconView;
            final TextView textView = appHolder.titleView;
            imageView.setImageDrawable(icon);
            textView.setText(pm.getApplicationLabel(info));
            textView.setSelected(selected);
            appHolder.selectedIndicator.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        } catch (PackageManager.NameNotFoundException e) {
            // The icon pack is no longer installed: its row shows just its package name,
            // unchecked, in place of what a recycled holder showed.
            appHolder.iconView.setImageDrawable(null);
            appHolder.titleView.setText(str);
            appHolder.selectedIndicator.setVisibility(View.INVISIBLE);
        }
    }
}
