package com.android.launcher3;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The delete target: a bar along the top that shows while an item of the home screen is dragged.
 * A fling toward it, or a release over it, takes the item off the home screen.
 */
public class ButtonDropTarget extends TextView {
    public final Launcher launcher;

    public ButtonDropTarget(Context context, AttributeSet attrs) {
        super(context, attrs);
        launcher = Launcher.getLauncher(context);
    }

    /** Shows for a drag that it can take: an item of the pages or the dock, not an app of the drawer. */
    public void onDragStart(DropEvent drag) {
        // Apps of the drawer have no place on the home screen to take away, so the bar hides for
        // them.
        setVisibility(drag.dragInfo instanceof AppInfo ? GONE : VISIBLE);
    }

    public void onDragEnd() {
        setVisibility(GONE);
    }

    public boolean isDropEnabled() {
        // Drops are taken only while the bar shows, so the visibility set in onDragStart decides.
        return getVisibility() == VISIBLE;
    }

    /** Takes the dropped item off the home screen: its view, and its place in the model and the database. */
    public void onDrop(DropEvent drag) {
        // The view comes out only if it still has a ViewGroup parent; the database delete runs
        // either way.
        if (drag.dragSource.getParent() instanceof ViewGroup) {
            ((ViewGroup) drag.dragSource.getParent()).removeView(drag.dragSource);
        }
        launcher.modelWriter.deleteItemFromDatabase(drag.dragInfo);
    }

    /** Ends a drag that came to this target: the drop, then the drag's state cleared, then the normal state. */
    public Runnable completeDrop(DropEvent drag) {
        // Nothing is done until the returned runnable is run.
        return new DispatchRunnable(this, 11, drag);
    }
}
