/*
 * Value type for a shortcut-creating component, holding its ComponentName, label, icon and
 * application label, with equals, hashCode and toString covering all four fields.
 */
package com.android.launcher3;

import android.content.ComponentName;

public final class ShortcutCreatorItem {
    public final ComponentName componentName;
    public final String label;
    public final IconHolder icon;
    public final String applicationLabel;

    public ShortcutCreatorItem(ComponentName componentName, String label, ShortcutIconHolder icon, String applicationLabel) {
        // Only the two labels are null-checked; componentName and icon are stored as given.
        Checks.requireNonNullField("label", label);
        Checks.requireNonNullField("applicationLabel", applicationLabel);
        this.componentName = componentName;
        this.label = label;
        this.icon = icon;
        this.applicationLabel = applicationLabel;
    }

    @Override
    public final String toString() {
        // Lists the four fields in declaration order inside parentheses.
        return StringBuilders.appendWithSuffix(new StringBuilder("ShortcutCreatorItem(componentName=").append(componentName)
                .append(", label=").append(label).append(", icon=").append(icon).append(", applicationLabel="), applicationLabel, ')');
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order that equals compares them, multiplying by 31 at each
        // step, so items that are equal under equals hash alike.
        return ((HashCodes.combineStringHash(label, componentName.hashCode() * 31, 31) + icon.hashCode()) * 31) + applicationLabel.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, and because the class is final, no subclass instance can
        // reach the casts below.
        if (!(obj instanceof ShortcutCreatorItem)) {
            return false;
        }
        ShortcutCreatorItem shortcutCreatorItem = (ShortcutCreatorItem) obj;
        if (!Checks.equal(componentName, shortcutCreatorItem.componentName) || !Checks.equal(label, shortcutCreatorItem.label) || !Checks.equal(icon, shortcutCreatorItem.icon) || !Checks.equal(applicationLabel, shortcutCreatorItem.applicationLabel)) {
            return false;
        }
        return true;
    }
}
