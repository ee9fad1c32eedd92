package com.android.launcher3;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * A grid of cells; each child stands in the cells its layout params name. While a drag is over
 * it, it shows where the drag would drop (an outline), moves the views in its way aside for a
 * while (the reorder preview), and draws the folder rings of its cells.
 */
public class CellLayout extends ViewGroup implements LogContainer {
    public int columns = 1;
    public int rows = 1;
    /** The drop outlines: the current one fades in as the last one fades out. */
    public final DropOutline[] animators = {new DropOutline(this), new DropOutline(this)};
    /**
     * Index into animators of the outline fading in; animateToPosition moves it on, 0, 1, 0, and
     * so on.
     */
    public int currentAnimatorIndex;
    /** The cell that the drop outline shows; {-1, -1} for none. */
    public int[] targetCell = {-1, -1};
    /** The folder rings over its cells. */
    public final ArrayList<FolderRing> folderRings = new ArrayList<>();
    /** The views that the reorder preview moved aside, with the cells they came from. */
    public final HashMap<View, int[]> previewMoves = new HashMap<>();

    public CellLayout(Context context) {
        super(context);
    }

    public CellLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGridSize(int columns, int rows) {
        this.columns = columns;
        this.rows = rows;
        requestLayout();
    }

    /** Tells an event where its item stands: its cell, on its page. */
    @Override
    public void fillInLogContainerData(View view, ItemInfo info, LogTarget target, LogTarget targetParent) {
        // The log's grid position is the item's cell, and its page index the item's screenId.
        target.gridX = info.cellX;
        target.gridY = info.cellY;
        targetParent.pageIndex = info.screenId;
    }

    public void addViewToCell(View view, int cellX, int cellY, int spanX, int spanY) {
        addView(view, new CellLayoutParams(cellX, cellY, spanX, spanY));
    }

    public int getCellWidth() {
        // Integer division: 1000 px wide with 20 px padding each side and 4 columns gives 240 px
        // cells. Columns of 0 throws.
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / columns;
    }

    public int getCellHeight() {
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / rows;
    }

    /** The view that stands in the cell (cellX, cellY), or null. */
    public View getChildAt(int cellX, int cellY) {
        // The first child whose span covers the cell wins; a cell no span covers gives null.
        for (int i = 0; i < getChildCount(); i++) {
            CellLayoutParams lp = (CellLayoutParams) getChildAt(i).getLayoutParams();
            if (cellX >= lp.cellX && cellX < lp.cellX + lp.spanX && cellY >= lp.cellY && cellY < lp.cellY + lp.spanY) {
                return getChildAt(i);
            }
        }
        return null;
    }

    /** Which cells the views other than {@code ignore} stand in. */
    boolean[][] occupied(View ignore) {
        // Indexed [x][y], columns first.
        boolean[][] occupied = new boolean[columns][rows];
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Leaving out ignore lets the dragged view's own cells count as vacant.
            if (child != ignore) mark(occupied, (CellLayoutParams) child.getLayoutParams(), true);
        }
        return occupied;
    }

    static void mark(boolean[][] occupied, CellLayoutParams lp, boolean value) {
        mark(occupied, lp.cellX, lp.cellY, lp.spanX, lp.spanY, value);
    }

    static void mark(boolean[][] occupied, int cellX, int cellY, int spanX, int spanY, boolean value) {
        // Clipped to the grid, so a span past an edge marks only its cells inside.
        for (int x = Math.max(0, cellX); x < Math.min(occupied.length, cellX + spanX); x++) {
            for (int y = Math.max(0, cellY); y < Math.min(occupied[x].length, cellY + spanY); y++) occupied[x][y] = value;
        }
    }

    static boolean isVacant(boolean[][] occupied, int cellX, int cellY, int spanX, int spanY) {
        // Not clipped: the area must lie inside the grid, or this throws
        // ArrayIndexOutOfBoundsException.
        for (int x = cellX; x < cellX + spanX; x++) {
            for (int y = cellY; y < cellY + spanY; y++) {
                if (occupied[x][y]) return false;
            }
        }
        return true;
    }

    /** The first vacant spanX by spanY area, row by row, or null if there is none. */
    public int[] findFirstVacant(int spanX, int spanY) {
        boolean[][] occupied = occupied(null);
        // y + spanY <= rows keeps the whole area inside; a span larger than the grid gives null at
        // once.
        for (int y = 0; y + spanY <= rows; y++) {
            for (int x = 0; x + spanX <= columns; x++) {
                if (isVacant(occupied, x, y, spanX, spanY)) return new int[]{x, y};
            }
        }
        return null;
    }

    /**
     * The cells of a spanX by spanY area whose middle is nearest the point (pixelX, pixelY); only
     * vacant ones if {@code vacantOnly}. {-1, -1} if there is none. The result goes into
     * {@code result} if it is given, and the span into {@code resultSpan}.
     */
    public int[] findNearestArea(int pixelX, int pixelY, int minSpanX, int minSpanY, int spanX, int spanY,
            boolean vacantOnly, int[] result, int[] resultSpan) {
        if (result == null) result = new int[2];
        // Reset to {-1, -1} so that a grid with no fitting area answers none, not an earlier cell.
        result[0] = -1;
        result[1] = -1;
        boolean[][] occupied = occupied(null);
        int cellWidth = getCellWidth();
        int cellHeight = getCellHeight();
        double best = Double.MAX_VALUE;
        for (int y = 0; y + spanY <= rows; y++) {
            for (int x = 0; x + spanX <= columns; x++) {
                if (vacantOnly && !isVacant(occupied, x, y, spanX, spanY)) continue;
                // The area's middle in pixels: with 100 px cells and no padding, a 2 by 1 area at
                // x 1 has its middle at 200 px.
                double dx = getPaddingLeft() + (x + spanX / 2.0) * cellWidth - pixelX;
                double dy = getPaddingTop() + (y + spanY / 2.0) * cellHeight - pixelY;
                // Strictly less, so of equal distances the first found, row by row, wins.
                if (dx * dx + dy * dy < best) {
                    best = dx * dx + dy * dy;
                    result[0] = x;
                    result[1] = y;
                }
            }
        }
        if (resultSpan != null) {
            resultSpan[0] = spanX;
            resultSpan[1] = spanY;
        }
        return result;
    }

    /**
     * Makes room for a spanX by spanY drop at {@code targetCell} (or, without one, at the area
     * nearest the point): each view in the way, {@code dragView} aside, moves to the vacant cells
     * nearest its own, and stays there until {@link #clearPreview} (mode 1: while a drag is over
     * the layout). The cells of the drop, or {-1, -1} where there is no room for all.
     */
    public int[] findReorder(int pixelX, int pixelY, int minSpanX, int minSpanY, int spanX, int spanY,
            View dragView, int[] targetCell, int[] resultSpan, int mode) {
        // Earlier preview moves are undone first, so each call plans from the cells the views
        // really stand in.
        clearPreview();
        // A given target cell is used only if its x is 0 or more.
        int[] cell = targetCell != null && targetCell[0] >= 0 ? targetCell
                : findNearestArea(pixelX, pixelY, minSpanX, minSpanY, spanX, spanY, false, null, null);
        // An area past the grid, or no area at all, can take no drop.
        if (cell[0] < 0 || cell[0] + spanX > columns || cell[1] + spanY > rows) return new int[]{-1, -1};
        // The dragged view's cells count as vacant, since it leaves them.
        boolean[][] occupied = occupied(dragView);
        ArrayList<View> inTheWay = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            CellLayoutParams lp = (CellLayoutParams) child.getLayoutParams();
            // Two areas overlap when each starts before the other ends, on both axes.
            if (child != dragView && lp.cellX < cell[0] + spanX && cell[0] < lp.cellX + lp.spanX
                    && lp.cellY < cell[1] + spanY && cell[1] < lp.cellY + lp.spanY) {
                // A view that is no item, such as the dock's all-apps button, stays
                if (!(child.getTag() instanceof ItemInfo)) return new int[]{-1, -1};
                inTheWay.add(child);
                // A view in the way frees its cells, so it or another may land there unless the
                // drop covers them.
                mark(occupied, lp, false);
            }
        }
        // The drop's cells are claimed before any view moves, so none moves into them.
        mark(occupied, cell[0], cell[1], spanX, spanY, true);
        HashMap<View, int[]> moves = new HashMap<>();
        for (View child : inTheWay) {
            CellLayoutParams lp = (CellLayoutParams) child.getLayoutParams();
            int[] to = nearestVacant(occupied, lp);
            // One view with nowhere to go fails the whole reorder; no view has moved yet, as moves
            // are applied only after all have a place.
            if (to == null) return new int[]{-1, -1};
            // Marked at once so the next view in the way can't pick the same cells.
            mark(occupied, to[0], to[1], lp.spanX, lp.spanY, true);
            moves.put(child, to);
        }
        for (Map.Entry<View, int[]> move : moves.entrySet()) {
            CellLayoutParams lp = (CellLayoutParams) move.getKey().getLayoutParams();
            // The cell it came from is kept so clearPreview can put it back.
            previewMoves.put(move.getKey(), new int[]{lp.cellX, lp.cellY});
            lp.cellX = move.getValue()[0];
            lp.cellY = move.getValue()[1];
        }
        requestLayout();
        if (resultSpan != null) {
            resultSpan[0] = spanX;
            resultSpan[1] = spanY;
        }
        return new int[]{cell[0], cell[1]};
    }

    /** The vacant cells for the view of {@code lp} nearest the ones it stands in, or null. */
    int[] nearestVacant(boolean[][] occupied, CellLayoutParams lp) {
        int[] best = null;
        int bestDistance = Integer.MAX_VALUE;
        for (int y = 0; y + lp.spanY <= rows; y++) {
            for (int x = 0; x + lp.spanX <= columns; x++) {
                // Squared distance in cells from the view's own corner: 2 right and 1 down costs
                // 5.
                int distance = (x - lp.cellX) * (x - lp.cellX) + (y - lp.cellY) * (y - lp.cellY);
                // Strictly less, so ties keep the first found row by row; vacancy is checked only
                // for a nearer spot.
                if (distance < bestDistance && isVacant(occupied, x, y, lp.spanX, lp.spanY)) {
                    bestDistance = distance;
                    best = new int[]{x, y};
                }
            }
        }
        return best;
    }

    /** Puts the views that the reorder preview moved back where they were. */
    public void clearPreview() {
        for (Map.Entry<View, int[]> move : previewMoves.entrySet()) {
            CellLayoutParams lp = (CellLayoutParams) move.getKey().getLayoutParams();
            lp.cellX = move.getValue()[0];
            lp.cellY = move.getValue()[1];
        }
        // A layout is asked for only when something moved back.
        if (!previewMoves.isEmpty()) requestLayout();
        previewMoves.clear();
    }

    /**
     * Shows where a drag would drop: the outline of the spanX by spanY cells at (cellX, cellY)
     * fades in as the last one fades out; a cell of -1 shows none.
     */
    public void animateToPosition(View dragView, FolderRing folderRing, int cellX, int cellY, int spanX, int spanY,
            boolean resize, DropEvent dragObject) {
        // The same cell again changes nothing, so the outline doesn't restart its fade on every
        // move.
        if (cellX == targetCell[0] && cellY == targetCell[1]) return;
        // The current outline goes to state 2 even when the new cell is -1, so leaving the grid
        // shows no outline.
        animators[currentAnimatorIndex].setState(2);
        targetCell[0] = cellX;
        targetCell[1] = cellY;
        if (cellX < 0 || cellY < 0) return;
        // Alternates between the two outlines, so one fades in while the other fades out.
        currentAnimatorIndex = (currentAnimatorIndex + 1) % animators.length;
        int left = getPaddingLeft() + cellX * getCellWidth();
        int top = getPaddingTop() + cellY * getCellHeight();
        animators[currentAnimatorIndex].bounds.set(left, top, left + spanX * getCellWidth(), top + spanY * getCellHeight());
        animators[currentAnimatorIndex].setState(1);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Rings are drawn under the children, outlines over them.
        for (FolderRing ring : folderRings) ring.draw(canvas);
        super.dispatchDraw(canvas);
        for (DropOutline outline : animators) outline.draw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Each child is measured to exactly its span: with 240 px cells, a span of 2 is 480 px.
        int cellWidth = (width - getPaddingLeft() - getPaddingRight()) / columns;
        int cellHeight = (height - getPaddingTop() - getPaddingBottom()) / rows;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            CellLayoutParams lp = (CellLayoutParams) child.getLayoutParams();
            child.measure(MeasureSpec.makeMeasureSpec(cellWidth * lp.spanX, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(cellHeight * lp.spanY, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The same cell size as onMeasure, worked from the layout bounds.
        int cellWidth = (r - l - getPaddingLeft() - getPaddingRight()) / columns;
        int cellHeight = (b - t - getPaddingTop() - getPaddingBottom()) / rows;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            CellLayoutParams lp = (CellLayoutParams) child.getLayoutParams();
            int left = getPaddingLeft() + lp.cellX * cellWidth;
            int top = getPaddingTop() + lp.cellY * cellHeight;
            // Placed at its cell, sized as measured.
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Every child must carry CellLayoutParams, as measuring, layout and the cell searches cast
        // to them.
        return p instanceof CellLayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // One cell at the top left.
        return new CellLayoutParams(0, 0, 1, 1);
    }

    public static class CellLayoutParams extends ViewGroup.LayoutParams {
        public int cellX;
        public int cellY;
        /**
         * Spans are fixed; a reorder moves only cellX and cellY.
         */
        public final int spanX;
        public final int spanY;

        public CellLayoutParams(int cellX, int cellY, int spanX, int spanY) {
            // The base width and height are not read; onMeasure sizes children from the span.
            super(MATCH_PARENT, MATCH_PARENT);
            this.cellX = cellX;
            this.cellY = cellY;
            this.spanX = spanX;
            this.spanY = spanY;
        }
    }
}
