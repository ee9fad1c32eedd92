/*
 * Places a FolderRing into a CellLayout at a given cell when run. It sets the ring's container and
 * cell coordinates, then calls onMove. Every operation value runs the same steps.
 */
package com.android.launcher3;

public final class MoveItemRunnable implements Runnable {
    public final int operation;
    public final FolderRing item;
    public final CellLayout layout;
    public final int cellX, cellY;

    public MoveItemRunnable(FolderRing item, CellLayout layout, int cellX, int cellY, int operation) {
        this.operation = operation;
        this.item = item;
        this.layout = layout;
        this.cellX = cellX;
        this.cellY = cellY;
    }

    @Override
    public final void run() {
        switch (operation) {
            case 0:
                // The ring is added to folderRings only when its container changes, so running
                // this again for the same layout does not add it twice.
                if (item.container != layout)
                    layout.folderRings.add(item);
                item.container = layout;
                item.cellX = cellX;
                item.cellY = cellY;
                // This is called after the container and cell fields are updated, so onMove sees
                // the new position.
                item.onMove();
                break;
            default:
                if (item.container != layout)
                    layout.folderRings.add(item);
                item.container = layout;
                item.cellX = cellX;
                item.cellY = cellY;
                item.onMove();
        }
    }
}
