package com.android.launcher3;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import projekt.launcher.App;

/**
 * The home screen's pages, each a {@link CellLayout} of the grid size that settings give. One page
 * shows at a time; a fling moves to the next or the previous one.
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

    public Workspace(Context context, AttributeSet attrs) {
        super(context, attrs);
        launcher = Launcher.getLauncher(context);
        flings = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent down, MotionEvent up, float velocityX, float velocityY) {
                if (Math.abs(velocityX) <= Math.abs(velocityY)) return false;
                setCurrentPage(currentPage + (velocityX < 0 ? 1 : -1));
                return true;
            }
        });
    }

    /** Makes sure the workspace has {@code count} pages of the grid that settings give. */
    public void ensurePages(int count) {
        LauncherPreferences settings = App.getSettings();
        DeviceProfile profile = launcher.deviceProfile;
        while (getChildCount() < count) {
            CellLayout page = new CellLayout(getContext());
            page.setGridSize(settings.getDesktopColumns(profile.numColumns), settings.getDesktopRows(profile.numRows));
            addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        setCurrentPage(currentPage);
    }

    public void setDragMode(int dragMode) {
        this.dragMode = dragMode;
    }

    public int getViewportHeight() {
        return getHeight();
    }

    /** Before a drag over the workspace: an empty page after the last to drop on. */
    public void prepareSpringLoaded() {
        CellLayout last = getPage(getChildCount() - 1);
        if (last.getChildCount() > 0) ensurePages(getChildCount() + 1);
    }

    public CellLayout getPage(int index) {
        return (CellLayout) getChildAt(index);
    }

    public void setCurrentPage(int page) {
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
        return page < getChildCount() ? page : 0;
    }

    public View getIndicator() {
        return indicator;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return flings.onTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        flings.onTouchEvent(event);
        return true;
    }
}
