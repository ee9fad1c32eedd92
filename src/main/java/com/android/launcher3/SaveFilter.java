package com.android.launcher3;

/** Whether a value can be saved: always where there is no parent registry, else as the parent says. */
public final class SaveFilter implements Function1 {
    public final SaveableStateRegistry parent;
    public final int kind;

    public SaveFilter(SaveableStateRegistry parent, int kind) {
        this.parent = parent;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // With no parent registry, nothing limits saving; kind is not read here.
        return parent == null || parent.canBeSaved(value);
    }
}
