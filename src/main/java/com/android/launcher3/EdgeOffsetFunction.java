/*
 * Maps one argument to an Integer using the offset and mode fixed at construction. Modes 0–7 hand
 * an OffsetEdges to applyMode, which picks one of four edge methods; any other mode subtracts
 * offset from an IndexedItem's index.
 */
package com.android.launcher3;

/**
 * mode decides what invoke expects. Values 0–7 expect an OffsetEdges; any other value expects an
 * IndexedItem. An argument of the wrong type fails with ClassCastException.
 */
public final class EdgeOffsetFunction extends FunctionAdapterBase implements UnaryFunction {
    public final int mode;
    public final int offset;

    public EdgeOffsetFunction(int offset, int mode) {
        super(1);
        this.mode = mode;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                return applyMode((OffsetEdges) obj);
            case 1:
                return applyMode((OffsetEdges) obj);
            case 2:
                return applyMode((OffsetEdges) obj);
            case 3:
                return applyMode((OffsetEdges) obj);
            case 4:
                return applyMode((OffsetEdges) obj);
            case 5:
                return applyMode((OffsetEdges) obj);
            case 6:
                return applyMode((OffsetEdges) obj);
            case 7:
                return applyMode((OffsetEdges) obj);
            default: {
                IndexedItem item = (IndexedItem) obj;
                // The item is checked for null before index is read; for example index 7 with
                // offset 3 gives 4, and offset 0 returns the index unchanged.
                NullChecks.checkNotNull("it", item);
                return item.index - this.offset;
            }
        }
    }


    /**
     * Modes 4–7 repeat 0–3: 0 and 4 call offsetStart, 1 and 5 offsetEnd, 2 and 6 offsetTop, 3 and
     * 7 offsetBottom. invoke only reaches this for 0–7, but a direct call with any other mode also
     * falls to offsetBottom.
     */
    public final Integer applyMode(final OffsetEdges itemHolder) {
        switch (mode) {
            case 0:
                // Each branch checks the holder for null before any offset method runs.
                NullChecks.checkNotNull("it", itemHolder);
                return itemHolder.offsetStart(offset);
            case 1:
                NullChecks.checkNotNull("it", itemHolder);
                return itemHolder.offsetEnd(offset);
            case 2:
                NullChecks.checkNotNull("it", itemHolder);
                return itemHolder.offsetTop(offset);
            case 3:
                NullChecks.checkNotNull("it", itemHolder);
                return itemHolder.offsetBottom(offset);
            case 4:
                NullChecks.checkNotNull("it", itemHolder);
                return itemHolder.offsetStart(offset);
            case 5:
                NullChecks.checkNotNull("it", itemHolder);
                return itemHolder.offsetEnd(offset);
            case 6:
                NullChecks.checkNotNull("it", itemHolder);
                return itemHolder.offsetTop(offset);
            default:
                NullChecks.checkNotNull("it", itemHolder);
                return itemHolder.offsetBottom(offset);
        }
    }
}
