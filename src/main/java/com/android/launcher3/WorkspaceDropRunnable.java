/*
 * Settles a dragged view on the workspace grid. It snaps the drag position to the nearest cellX by
 * cellY area, asks the cell layout for a reorder that makes room there, and animates the view
 * toward the chosen cell. It reads and rewrites the Workspace's drag position and target cell
 * fields, so later drag code sees the latest target.
 */
package com.android.launcher3;

import android.view.View;

public final class WorkspaceDropRunnable implements DropTask {
    public final int originalCellX;
    public final DropEvent callback;
    public final int originalCellY;
    public final int cellX;

    public final Workspace workspace;

    public final int cellY;
    public final View dragView;

    @Override
    public final void run() {
        int[] result = new int[2];
        float[] position = workspace.dragPosition;
        int x = (int) position[0];
        int y = (int) position[1];
        int[] targetNearestCells = workspace.cellLayout.findNearestArea(x, y, cellX, cellY, cellX, cellY, false, workspace.targetCell, null);
        workspace.targetCell = targetNearestCells;
        // The x and y copies come from the nearest-area result and are taken before findReorder
        // replaces targetCell below.
        workspace.targetCellX = workspace.targetCell[0];
        workspace.targetCellY = workspace.targetCell[1];

        float[] position2 = workspace.dragPosition;
        int positionX = (int) position2[0];
        int positionY = (int) position2[1];
        // The nearest area from the first search is the starting point, and findReorder fills
        // result with the cell coordinates read below.
        workspace.targetCell = workspace.cellLayout.findReorder(positionX, positionY, cellX, cellY, this.originalCellX, this.originalCellY, dragView, targetNearestCells, result, 1);
        // A negative coordinate on either axis means no reorder fits, so the preview is cleared
        // instead of switching to drag mode 3.
        boolean hasFoundReorder = workspace.targetCell[0] >= 0 && workspace.targetCell[1] >= 0;
        if (hasFoundReorder) {
            workspace.setDragMode(3);
        } else {
            workspace.cellLayout.clearPreview();
        }

        // isStale is true when either result coordinate differs from the original cell; for
        // example, original (2,1) and result (2,3) give true.
        boolean isStale = result[0] != originalCellX || result[1] != originalCellY;
        workspace.cellLayout.animateToPosition(dragView, workspace.folderRing, workspace.targetCell[0], workspace.targetCell[1], result[0], result[1], isStale, callback);
    }

    public WorkspaceDropRunnable(Workspace workspace, int cellX, int cellY, int originalCellX, int originalCellY, DropEvent callback, View dragView) {
        this.workspace = workspace;
        this.cellX = cellX;
        this.cellY = cellY;
        this.originalCellX = originalCellX;
        this.originalCellY = originalCellY;
        this.dragView = dragView;
        this.callback = callback;
    }
}
