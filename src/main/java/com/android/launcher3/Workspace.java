package com.android.launcher3;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.android.launcher3.dragndrop.DragLayer;

import java.util.Collections;

import projekt.launcher.App;
import projekt.launcher.R;

/**
 * The home screen's pages, each a {@link CellLayout} of the grid size that settings give. One page
 * shows at a time; a fling moves to the next or the previous one. A drag over the page or the
 * dock lands in a cell: on an icon's middle it makes a folder (or adds to one), elsewhere it
 * moves the icons in its way aside once it rests there.
 */
public class Workspace extends FrameLayout {
    public final Launcher launcher;
    public int currentPage;
    public boolean animating;
    /** What a drag over the workspace would do: 0 nothing, 1 make a folder, 2 add to a folder, 3 reorder. */
    public int dragMode;
    public WorkspaceIndicator indicator;
    public final Rect insets = new Rect();
    final GestureDetector flings;
    /** The page or the dock that a drag is over, or null, and the drag's point in its space. */
    public CellLayout cellLayout;
    public float[] dragPosition = new float[2];
    /** The cells that the last reorder step found for the drag, and the cell it was for. */
    public int[] targetCell = {-1, -1};
    public int targetCellX = -1;
    public int targetCellY = -1;
    /** The folder ring of the icon that the drag is over. */
    public FolderRing folderRing;
    /** The reorder step that waits for the drag to rest over an occupied cell. */
    DropTask reorderAlarm;
    /**
     * In milliseconds: how long the drag must rest over an occupied cell before the icons there
     * move aside.
     */
    static final int REORDER_DELAY = 350;
    /** The folder ring that waits for the alarm to show on the icon that the drag is over, and the alarm. */
    ScreenShortcutInstaller folderCreation;
    /**
     * Runs whatever folderCreation holds when the alarm fires. cancelFolderCreation removes this
     * callback before it clears the field.
     */
    final Runnable folderCreationAlarm = () -> folderCreation.commit();
    /**
     * At 0 the ring shows on the next pass of the message loop, not during the current drag event.
     */
    static final int FOLDER_CREATION_DELAY = 0;
    /** The page left of the first one, if there is one; a drag to the right on the first page scrolls it in. */
    public LauncherOverlayInterface overlay;
    boolean overlayScrolling;
    /** The double taps on its empty parts. */
    final TouchController touchController;

    public Workspace(Context context, AttributeSet attrs) {
        super(context, attrs);
        launcher = Launcher.getLauncher(context);
        touchController = new TouchController(launcher);
        flings = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent down, MotionEvent up, float velocityX, float velocityY) {
                // A fling that is mostly vertical is left alone; a tie counts as vertical.
                if (Math.abs(velocityX) <= Math.abs(velocityY)) return false;
                // A leftward fling (negative velocity) goes to the next page. setCurrentPage
                // clamps at either end.
                setCurrentPage(currentPage + (velocityX < 0 ? 1 : -1));
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent down, MotionEvent move, float distanceX, float distanceY) {
                // The distance is measured from the gesture's start, not from the last move,
                // because the overlay takes a fraction of the width.
                return scrollOverlay(move.getX() - down.getX(), move.getY() - down.getY());
            }
        });
    }

    /** Makes sure the workspace has {@code count} pages of the grid that settings give. */
    public void ensurePages(int count) {
        LauncherPreferences settings = App.getSettings();
        DeviceProfile profile = launcher.deviceProfile;
        // This only ever adds pages; a smaller count removes none.
        while (getChildCount() < count) {
            CellLayout page = new CellLayout(getContext());
            page.setGridSize(settings.getDesktopColumns(profile.numColumns), settings.getDesktopRows(profile.numRows));
            addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // Re-clamps the page and refreshes visibility, so each new page starts hidden.
        setCurrentPage(currentPage);
    }

    public void setDragMode(int dragMode) {
        this.dragMode = dragMode;
    }

    /** The size in pixels that {@code info} would have on a page: its cells'. */
    public int[] estimateItemSize(ItemInfo info) {
        CellLayout page = getPage(currentPage);
        // For example, a 2×1 item on 100×120 px cells estimates to 200×120.
        return new int[]{info.spanX * page.getCellWidth(), info.spanY * page.getCellHeight()};
    }

    /** The dock or the current page under the point (x, y) of the drag layer, or null. */
    CellLayout layoutUnder(int x, int y) {
        // The dock is checked first, so it wins where the dock and the page overlap.
        for (CellLayout layout : new CellLayout[]{launcher.hotseat, getPage(currentPage)}) {
            if (DragLayer.isOver(launcher.dragLayer, layout, x, y)) return layout;
        }
        return null;
    }

    /**
     * What dropping {@code info} on the view {@code over} would do: 1 make a folder of two
     * shortcuts, 2 add the shortcut to the folder, or 0 neither. Only near the middle of
     * {@code over}'s cell (x, y) does it do either.
     */
    int folderModeFor(ItemInfo info, View over, CellLayout layout, int x, int y) {
        // The drag's offset from the centre of the cell, in the layout's space without its
        // padding.
        float dx = dragPosition[0] - layout.getPaddingLeft() - (x + 0.5f) * layout.getCellWidth();
        float dy = dragPosition[1] - layout.getPaddingTop() - (y + 0.5f) * layout.getCellHeight();
        // For example, 200×240 px cells give a 60 px radius.
        float radius = 0.3f * Math.min(layout.getCellWidth(), layout.getCellHeight());
        // Over an empty cell, or outside the radius, there is no folder action.
        if (over == null || dx * dx + dy * dy > radius * radius) return 0;
        // Only shortcuts and drawer apps can go into a folder.
        if (!(info instanceof ShortcutInfo || info instanceof AppInfo)) return 0;
        if (over.getTag() instanceof ShortcutInfo) return 1;
        return over.getTag() instanceof FolderInfo ? 2 : 0;
    }

    /** Follows a drag: the folder ring on an icon's middle, else the drop outline and the reorder. */
    public void onDragOver(DropEvent drag) {
        CellLayout layout = layoutUnder(drag.x, drag.y);
        // Moving to another layout, or off every layout, first clears what the old one showed.
        if (layout != cellLayout) {
            clearDragState();
            cellLayout = layout;
        }
        if (layout == null) return;
        // From here on, coordinates are in the layout's space.
        dragPosition = DragLayer.mapCoords(launcher.dragLayer, layout, drag.x, drag.y);
        ItemInfo info = drag.dragInfo;
        int[] cell = layout.findNearestArea((int) dragPosition[0], (int) dragPosition[1], info.spanX, info.spanY,
                info.spanX, info.spanY, false, null, null);
        View over = layout.getChildAt(cell[0], cell[1]);
        // The dragged icon's own cell counts as empty.
        if (over == drag.dragSource) over = null;
        int mode = folderModeFor(info, over, layout, cell[0], cell[1]);
        if (mode != 0) {
            cancelReorder();
            layout.clearPreview();
            targetCellX = -1;
            targetCellY = -1;
            // If this cell already shows its ring or is waiting for one, repeated move events
            // change nothing.
            boolean shown = dragMode == mode && folderRing != null && folderRing.container == layout
                    && folderRing.cellX == cell[0] && folderRing.cellY == cell[1];
            boolean pending = folderCreation != null && folderCreation.layout == layout
                    && folderCreation.nextId == cell[0] && folderCreation.freeHead == cell[1];
            if (shown || pending) return;
            // For a different cell, the old ring and any pending folder are dropped before
            // starting again.
            if (folderRing != null) folderRing.rest();
            folderRing = null;
            setDragMode(0);
            cancelFolderCreation();
            if (mode == 1) {
                // A folder of the two shortcuts: the alarm shows its ring, and a drop then makes it
                folderCreation = new ScreenShortcutInstaller(this, drag.dragSource, layout, cell[0], cell[1]);
                postDelayed(folderCreationAlarm, FOLDER_CREATION_DELAY);
                return;
            }
            folderRing = new FolderRing();
            folderRing.initialize(launcher.dragLayer, drag.dragSource, over, over.getMeasuredWidth(), over.getPaddingTop());
            folderRing.place(layout, cell[0], cell[1]);
            layout.animateToPosition(drag.dragSource, folderRing, -1, -1, 0, 0, false, drag);
            setDragMode(mode);
            return;
        }
        cancelFolderCreation();
        // Leaving a folder target removes the ring; the reorder state is handled below.
        if (dragMode == 1 || dragMode == 2) {
            if (folderRing != null) folderRing.rest();
            folderRing = null;
            setDragMode(0);
        }
        // On the same cell as the last step, the pending reorder stays, so its delay does not
        // restart.
        if (cell[0] == targetCellX && cell[1] == targetCellY) return;
        targetCellX = cell[0];
        targetCellY = cell[1];
        cancelReorder();
        reorderAlarm = new WorkspaceDropRunnable(this, info.spanX, info.spanY, info.spanX, info.spanY, drag, drag.dragSource);
        // A vacant cell takes the drop at once; an occupied one once the drag rests there
        if (over == null) {
            reorderAlarm.run();
        } else {
            postDelayed(reorderAlarm, REORDER_DELAY);
        }
    }

    void cancelReorder() {
        if (reorderAlarm != null) removeCallbacks(reorderAlarm);
        reorderAlarm = null;
    }

    void cancelFolderCreation() {
        // Removing a callback that was never posted does nothing, so this can run at any time.
        removeCallbacks(folderCreationAlarm);
        folderCreation = null;
    }

    /** Ends what a drag showed: the reorder preview, the drop outline and the folder ring. */
    public void clearDragState() {
        cancelReorder();
        cancelFolderCreation();
        if (cellLayout != null) {
            cellLayout.clearPreview();
            cellLayout.animateToPosition(null, folderRing, -1, -1, 0, 0, false, null);
        }
        if (folderRing != null) folderRing.rest();
        folderRing = null;
        cellLayout = null;
        targetCellX = -1;
        targetCellY = -1;
        setDragMode(0);
    }

    /**
     * Drops a drag where it is over the page or the dock: into a new folder with the icon there,
     * into the folder there, or into its cell, the icons in the way moving aside. Where there is
     * no page, or no room, nothing moves.
     */
    public void onDrop(DropEvent drag) {
        cancelReorder();
        cancelFolderCreation();
        CellLayout layout = cellLayout;
        // With no layout under the last move, the drop does nothing.
        if (layout == null) return;
        ItemInfo info = drag.dragInfo;
        // Recomputed from the last dragPosition, so it is the cell onDragOver found.
        int[] cell = layout.findNearestArea((int) dragPosition[0], (int) dragPosition[1], info.spanX, info.spanY,
                info.spanX, info.spanY, false, null, null);
        View over = layout.getChildAt(cell[0], cell[1]);
        if (dragMode == 1) {
            ItemInfo target = (ItemInfo) over.getTag();
            FolderInfo folder = new FolderInfo();
            folder.itemType = 2;
            folder.title = launcher.getString(R.string.folder_name);
            // The folder takes the target's place. The target goes in first (rank 0), then the
            // dragged item (rank 1).
            launcher.modelWriter.addItemToDatabase(folder, target.container, target.screenId, target.cellX, target.cellY, () -> { });
            addToFolder(folder, target, over);
            addToFolder(folder, info, drag.dragSource);
            launcher.bindItems(Collections.singletonList(folder), false);
            return;
        }
        if (dragMode == 2) {
            FolderInfo folder = (FolderInfo) over.getTag();
            addToFolder(folder, info, drag.dragSource);
            // The old folder view goes, and bindItems makes a new one that shows the added item.
            layout.removeView(over);
            launcher.bindItems(Collections.singletonList(folder), false);
            return;
        }
        // Finds the landing cell and moves what is in its way. A negative x means there is no
        // room, and nothing is saved.
        cell = layout.findReorder((int) dragPosition[0], (int) dragPosition[1], info.spanX, info.spanY,
                info.spanX, info.spanY, drag.dragSource, cell, null, 1);
        if (cell[0] < 0) return;
        long container = layout == launcher.hotseat ? ItemInfo.CONTAINER_HOTSEAT : ItemInfo.CONTAINER_DESKTOP;
        // Each item the reorder moved is saved at its new cell and keeps its screen id.
        for (View moved : layout.previewMoves.keySet()) {
            ItemInfo item = (ItemInfo) moved.getTag();
            CellLayout.CellLayoutParams lp = (CellLayout.CellLayoutParams) moved.getLayoutParams();
            launcher.modelWriter.moveItemInDatabase(item, container, item.screenId, lp.cellX, lp.cellY);
        }
        layout.previewMoves.clear();
        // The dock is screen 0; a page's screen is its index among the pages.
        int screen = container == ItemInfo.CONTAINER_HOTSEAT ? 0 : indexOfChild(layout);
        // A drawer app becomes a new shortcut, and the drawer's own item is left as it is.
        if (info instanceof AppInfo) {
            ShortcutInfo shortcut = shortcutFor((AppInfo) info);
            launcher.modelWriter.addItemToDatabase(shortcut, container, screen, cell[0], cell[1], () -> { });
            info = shortcut;
        } else {
            ((ViewGroup) drag.dragSource.getParent()).removeView(drag.dragSource);
            launcher.modelWriter.moveItemInDatabase(info, container, screen, cell[0], cell[1]);
            new ItemMoveAction(launcher).onItemMoved(info);
            return;
        }
        launcher.bindItems(Collections.singletonList(info), false);
    }

    /** Puts {@code item} (a drawer app as a new shortcut) into {@code folder}, after its shortcuts. */
    void addToFolder(FolderInfo folder, ItemInfo item, View view) {
        // The next free rank: for example, a folder holding 3 gives rank 3.
        int rank = folder.contents.size();
        ShortcutInfo shortcut;
        if (item instanceof AppInfo) {
            shortcut = shortcutFor((AppInfo) item);
            // Inside a folder the screen is 0, cellX holds the rank and cellY is 0.
            launcher.modelWriter.addItemToDatabase(shortcut, folder.id, 0, rank, 0, () -> { });
        } else {
            shortcut = (ShortcutInfo) item;
            // The view is removed only from a page or the dock; a view anywhere else stays.
            if (view.getParent() instanceof CellLayout) ((ViewGroup) view.getParent()).removeView(view);
            launcher.modelWriter.moveItemInDatabase(shortcut, folder.id, 0, rank, 0);
        }
        folder.contents.add(shortcut);
    }

    /** A home-screen shortcut of a drawer app. */
    static ShortcutInfo shortcutFor(AppInfo app) {
        ShortcutInfo shortcut = new ShortcutInfo();
        shortcut.title = app.title;
        shortcut.intent = app.intent;
        shortcut.componentName = app.componentName.flattenToString();
        shortcut.iconBitmap = app.iconBitmap;
        shortcut.user = app.user;
        return shortcut;
    }

    public int getViewportHeight() {
        return getHeight();
    }

    /** Before a drag over the workspace: an empty page after the last to drop on. */
    public void prepareSpringLoaded() {
        CellLayout last = getPage(getChildCount() - 1);
        // A page is added only when the last page holds something, so at most one empty page is at
        // the end.
        if (last.getChildCount() > 0) ensurePages(getChildCount() + 1);
    }

    public CellLayout getPage(int index) {
        return (CellLayout) getChildAt(index);
    }

    public void setCurrentPage(int page) {
        // Clamped to the existing pages; for example, page 5 of 3 becomes 2. With no pages it is
        // 0.
        currentPage = Math.max(0, Math.min(page, getChildCount() - 1));
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(i == currentPage ? VISIBLE : INVISIBLE);
        }
        if (indicator != null) indicator.setActivePage(currentPage, getChildCount());
        launcher.onPageChanged();
    }

    /** The page the launcher opens on: the one stored as default, if the workspace has it. */
    public int getDefaultPage() {
        int page = App.getSettings().prefs.getInt("default_page_id", 0);
        // A stored page past the last existing one falls back to 0.
        return page < getChildCount() ? page : 0;
    }

    public View getIndicator() {
        return indicator;
    }

    /** Scrolls the overlay in by a drag of {@code dx} to the right on the first page; false for any other drag. */
    boolean scrollOverlay(float dx, float dy) {
        // The overlay scrolls only while one is set and the first page shows.
        if (overlay == null || currentPage != 0) return false;
        if (!overlayScrolling) {
            // Starting needs a rightward drag that is more horizontal than vertical. Once started,
            // any direction keeps it going.
            if (dx <= 0 || Math.abs(dx) <= Math.abs(dy)) return false;
            overlayScrolling = true;
            overlay.onStartScroll();
        }
        // Progress is the drag over the width, clamped to 0..1. For example, 270 px on a 1080 px
        // width gives 0.25.
        overlay.onScroll(Math.max(0f, Math.min(1f, dx / getWidth())));
        return true;
    }

    void endOverlayScroll(MotionEvent event) {
        int action = event.getActionMasked();
        // Up or cancel ends a started overlay scroll exactly once; onEndScroll is called only if
        // onStartScroll was.
        if (overlayScrolling && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            overlayScrolling = false;
            overlay.onEndScroll();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Intercepting once the detector claims a fling or an overlay scroll takes the touch from
        // the pages.
        return flings.onTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // After an intercept, the rest of the gesture arrives here and not in
        // onInterceptTouchEvent, so the detector is fed here too.
        flings.onTouchEvent(event);
        endOverlayScroll(event);
        touchController.onTouch(this, event);
        // Claiming every touch keeps the gesture's later events coming to this view.
        return true;
    }
}
