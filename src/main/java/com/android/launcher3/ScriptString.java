package com.android.launcher3;

/** A string of the script engine: true unless empty, and the number it spells, or NaN. */
public final class ScriptString implements ScriptValue {
    public final String value;

    public ScriptString(String value) {
        this.value = value;
    }

    @Override
    public Boolean toBoolean() {
        // Only the empty string is false; " " and "0" are true.
        return !value.isEmpty();
    }

    @Override
    public Double toNumber() {
        String text = value.trim();
        // Blank text counts as 0, not NaN. For example, "  " gives 0.0, " 12 " gives 12.0, and
        // "abc" gives NaN.
        if (text.isEmpty()) return 0.0;
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    @Override
    public ScriptValue unwrap() {
        return this;
    }
}
