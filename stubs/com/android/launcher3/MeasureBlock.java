// Stand-in for the UI toolkit's measuring of a placeable: where it goes, the offset that it is given.
package com.android.launcher3;

public final class MeasureBlock implements NoArgFunction {
    public final LayoutScope scope;
    public final long offset;
    public final int kind;

    public MeasureBlock(LayoutScope scope, long offset, int kind) {
        this.scope = scope;
        this.offset = offset;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new PlaceableHolder(offset);
    }
}
