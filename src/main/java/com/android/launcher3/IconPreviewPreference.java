/*
 * A preference entry for one preview type whose label is always empty and which is always visible
 * and enabled, so type is the only state that differs between instances.
 */
package com.android.launcher3;

public final class IconPreviewPreference extends PreferenceBase {

    public final boolean visible;
    public final PreviewType type;
    public final boolean enabled;
    public final String label;

    public IconPreviewPreference(PreviewType type) {
        this.type = type;
        this.visible = true;
        this.label = "";
        this.enabled = true;
    }

    @Override
    public final String getLabel() {
        return label;
    }

    /**
     * Equality and hashCode rest on type alone, compared by reference, so two instances with the
     * same type are equal; hashCode throws NullPointerException when type is null.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof IconPreviewPreference)) return false;
        IconPreviewPreference w = (IconPreviewPreference) o;
        return this.type == w.type;
    }

    @Override
    public final int hashCode() {
        return this.type.hashCode();
    }

    @Override
    public final boolean isVisible() {
        return visible;
    }

    @Override
    public final String toString() {
        return "IconPreviewPreference(type=" + type + ")";
    }

    @Override
    public final boolean isEnabled() {
        return enabled;
    }
}
