package com.android.launcher3;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import com.android.launcher3.dragndrop.DragLayer;
import com.android.launcher3.popup.PopupContainerWithArrow;

import projekt.launcher.R;

/**
 * The launcher's drags. A long-press on an item's view starts one: the item's picture
 * ({@link DragShadowView}) then follows the touch over the drag layer, the workspace shows where it
 * would land, and where the touch ends the workspace places it. A drag that ends where nothing
 * takes it leaves the item where it was. A drag from the drawer goes on over the spring-loaded
 * workspace.
 */
public class DragController implements TouchListener, View.OnLongClickListener {
    public final Launcher launcher;
    /** The drag going on, or null. */
    public DropEvent dragObject;
    /** Hands the drag's touches to this controller: moves, then the release or the cancel. */
    AbstractTouchDelegate touches;
    /** Where the last touch went down, on the drag layer. */
    float downX;
    float downY;
    /** The popup that the drag's long-press opened, while the drag hasn't moved past its threshold. */
    PopupContainerWithArrow popup;
    /** Follows the drag's speed, to tell a fling toward the delete target. */
    final IdentityMultiMap flings;

    public DragController(Launcher launcher) {
        this.launcher = launcher;
        flings = new IdentityMultiMap(launcher);
    }

    @Override
    public boolean onLongClick(View view) {
        Object tag = view.getTag();
        // One drag at a time, and only shortcuts, folders and apps; returning false leaves the
        // long-press to the view's own handling.
        if (dragObject != null || !(tag instanceof ShortcutInfo || tag instanceof FolderInfo || tag instanceof AppInfo)) {
            return false;
        }
        // Only icons get a popup, and it must be set before startDrag, which reads it.
        popup = view instanceof BubbleTextView ? PopupContainerWithArrow.showForIcon((BubbleTextView) view) : null;
        startDrag(view, (ItemInfo) tag);
        return true;
    }

    /** Starts dragging {@code info}, whose view is {@code source}, from where the touch went down. */
    public void startDrag(View source, ItemInfo info) {
        DragLayer layer = launcher.dragLayer;
        // At least 1x1, because createBitmap throws for a zero size, as on a view not yet laid
        // out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, source.getWidth()), Math.max(1, source.getHeight()),
                Bitmap.Config.ARGB_8888);
        source.draw(new Canvas(bitmap));
        float[] origin = DragLayer.mapCoords(source, layer, 0, 0);
        // A 12dp lift; at density 3 that is 36px.
        float lift = 12 * launcher.getResources().getDisplayMetrics().density;
        // The touch's offset inside the source keeps the picture under the finger where it was
        // grabbed: a touch 30px from the view's left edge stays 30px in.
        DragShadowView view = new DragShadowView(launcher, bitmap, (int) (downX - origin[0]), (int) (downY - origin[1]),
                1.0f, 1.0f, lift);
        layer.addView(view);
        view.setPosition((int) downX, (int) downY);
        view.isActive = true;
        view.fadeAnimator.start();
        // The icon's layers, which spring behind the drag view's moves, are made off the main thread
        LauncherModel.MODEL_EXECUTOR.execute(new BackgroundTask(view, 19, info));
        // Set before the touch delegate is made, because onTouch and onRelease do nothing while
        // this is null.
        dragObject = new DropEvent(info, source, view);
        dragObject.x = (int) downX;
        dragObject.y = (int) downY;
        touches = AbstractTouchDelegate.create(this, new DelegateConfig());
        // With a popup open, the delete target waits until the drag passes the threshold (see
        // onTouch).
        if (popup == null) deleteTarget().onDragStart(dragObject);
        if (popup != null) {
            // With a popup open, the drawer stays until the drag moves, and the popup says what the icon shows
            popup.preDragCondition.onPreDragStart(dragObject);
        } else if (info instanceof AppInfo) {
            // Apps come from the drawer, so the workspace opens spring-loaded to take them.
            launcher.stateManager.goToState(LauncherState.SPRING_LOADED);
        } else {
            // The source is hidden so that only the picture shows; endDrag makes it visible again.
            source.setVisibility(View.INVISIBLE);
        }
    }

    public boolean isDragging() {
        return dragObject != null;
    }

    /** Whether a fling to the side counts too: in landscape, where the dock stands at the side. */
    public boolean isFlingEnabled() {
        return launcher.deviceProfile.isVerticalBarLayout();
    }

    /**
     * Sees each touch of the launcher before its views do (the drag layer lies over the launcher's
     * root at 0,0). Once a drag has started, it takes the touches, this one among them.
     */
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // The down point is kept even with no drag, so startDrag, fired later by the long-press,
        // knows where the touch began.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        }
        // Before a drag, touches go on to the views.
        if (dragObject == null) return false;
        // The speed tracker must see every touch of the drag for a fling to be told at release.
        flings.addMovement(event);
        touches.onTouchEvent(event);
        return true;
    }

    public boolean onTouchEvent(MotionEvent event) {
        if (dragObject == null) return false;
        flings.addMovement(event);
        return touches.onTouchEvent(event);
    }

    ButtonDropTarget deleteTarget() {
        return launcher.findViewById(R.id.delete_target_text);
    }

    @Override
    public void onTouch(float x, float y) {
        if (dragObject == null) return;
        dragObject.x = (int) x;
        dragObject.y = (int) y;
        dragObject.dragView.setPosition((int) x, (int) y);
        if (popup != null) {
            // The picture follows the touch, but the popup stays and the workspace isn't told
            // until the touch moves far enough from where it went down.
            if (!popup.preDragCondition.shouldStartDrag(Math.hypot(x - downX, y - downY))) return;
            popup.preDragCondition.onPreDragEnd(dragObject, true);
            popup.close();
            // Cleared here, so onRelease and endDrag treat this as a real drag.
            popup = null;
            deleteTarget().onDragStart(dragObject);
            if (dragObject.dragInfo instanceof AppInfo) launcher.stateManager.goToState(LauncherState.SPRING_LOADED);
        }
        launcher.workspace.onDragOver(dragObject);
    }

    @Override
    public void onRelease(float x, float y) {
        if (dragObject == null) return;
        // A drag that never moved past the popup's threshold leaves the item where it was; else a
        // fling toward the delete target, or a release over it, takes the item there, or the workspace takes the drop
        FlingToDelete fling = popup == null ? flings.createFlingToDelete(dragObject) : null;
        ButtonDropTarget target = deleteTarget();
        // A fling takes precedence over where the touch is released.
        if (fling != null) {
            fling.run();
        } else if (popup == null && target.isDropEnabled() && DragLayer.isOver(launcher.dragLayer, target, x, y)) {
            target.completeDrop(dragObject).run();
        } else if (popup == null) {
            launcher.workspace.onDrop(dragObject);
        }
        // The flag must match whether the fling ran, because only then does endDrag leave the
        // picture alone.
        endDrag(fling != null);
    }

    @Override
    public void cancel() {
        // Nothing happens without a drag, so a second cancel does nothing.
        if (dragObject != null) endDrag(false);
    }

    /**
     * The item stands where it was dropped, or, if nothing took it, where it was; a flung item's
     * picture flies on to the delete target.
     */
    void endDrag(boolean flung) {
        // The drag is cleared before cleanup starts, so any touch or cancel during cleanup sees no
        // drag.
        DropEvent drag = dragObject;
        dragObject = null;
        touches = null;
        flings.recycleVelocityTracker();
        deleteTarget().onDragEnd();
        launcher.clearDragState();
        // From here the fling's own run moves the picture, so it is left untouched.
        if (flung) return;
        drag.dragView.isActive = false;
        // A drag view still lifting goes when its lift ends
        if (!drag.dragView.fadeAnimator.isRunning()) drag.dragView.removeFromParent();
        drag.dragSource.setVisibility(View.VISIBLE);
        // A long-press that never became a drag leaves the popup open over its icon
        if (popup != null) popup.preDragCondition.onPreDragEnd(drag, false);
        // Only an app drag whose popup is gone entered spring-loaded, so only that one returns to
        // normal.
        if (drag.dragInfo instanceof AppInfo && popup == null) launcher.stateManager.goToState(LauncherState.NORMAL);
        // Cleared last, because the popup's end step above still reads it.
        popup = null;
    }
}
