/*
 * Immutable value holding text-input settings: capitalization, auto-correct, keyboard type and IME
 * action. equals compares each int field through its areEqual helper, hashCode mixes the fields
 * with the multiplier 31, and toString prints each int through nameOf.
 */
package com.android.launcher3;

public final class KeyboardOptions {
    /**
     * Mask 15 sets bits 1, 2, 4 and 8, so capitalization is 0, autoCorrect is true, keyboardType
     * is 1 and imeAction is 1. The three int arguments are ignored.
     */
    public static final KeyboardOptions DEFAULT = new KeyboardOptions(0, 0, 0, 15);

    public final int capitalization;
    public final boolean autoCorrect;
    public final int keyboardType;
    public final int imeAction;

    // Each set bit of defaultsMask selects the default value of the matching option.
    public KeyboardOptions(int capitalization, int keyboardType, int imeAction, int defaultsMask) {
        this.capitalization = (defaultsMask & 1) != 0 ? 0 : capitalization;
        // autoCorrect has no argument of its own: it is true only when bit 2 is set. With mask 5,
        // for example, capitalization becomes 0 and keyboardType 1, autoCorrect is false, and
        // imeAction comes from the argument.
        this.autoCorrect = (defaultsMask & 2) != 0;
        this.keyboardType = (defaultsMask & 4) != 0 ? 1 : keyboardType;
        this.imeAction = (defaultsMask & 8) != 0 ? 1 : imeAction;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof KeyboardOptions)) return false;
        KeyboardOptions other2 = (KeyboardOptions) other;    if (!CapitalizationValues.areEqual(this.capitalization, other2.capitalization)) {
            return false;
        }
        if (this.autoCorrect != other2.autoCorrect) {
            return false;
        }
        if (!KeyboardTypeValues.areEqual(this.keyboardType, other2.keyboardType)) {
            return false;
        }
        if (!ImeActionValues.areEqual(this.imeAction, other2.imeAction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int capitalization = this.capitalization;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        int autoCorrect = this.autoCorrect ? 1231 : 1237;
        int keyboardType = this.keyboardType;
        return ((capitalization * 31 + autoCorrect) * 31 + keyboardType) * 31 + this.imeAction;
    }

    @Override
    public final String toString() {
        int capitalization = this.capitalization;
        boolean autoCorrect = this.autoCorrect;
        int keyboardType = this.keyboardType;
        int imeAction = this.imeAction;
        StringBuilder sb = new StringBuilder("KeyboardOptions(capitalization=");
        sb.append(CapitalizationValues.nameOf(capitalization));
        sb.append(", autoCorrect=");
        sb.append(autoCorrect);
        sb.append(", keyboardType=");
        sb.append(KeyboardTypeValues.nameOf(keyboardType));
        sb.append(", imeAction=");
        sb.append(ImeActionValues.nameOf(imeAction));
        sb.append(')');
        return sb.toString();
    }
}
