package com.android.launcher3.popup;

import android.content.ComponentName;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.android.launcher3.BubbleTextView;
import com.android.launcher3.ItemInfo;
import com.android.launcher3.ItemOwner;
import com.android.launcher3.Launcher;
import com.android.launcher3.LauncherModel;
import com.android.launcher3.NotificationKeyData;
import com.android.launcher3.PopupShortcutsLoader;
import com.android.launcher3.ProtoStreamWriter;
import com.android.launcher3.PreDragCondition;
import com.android.launcher3.SesameBridge;
import com.android.launcher3.ShortcutCandidate;
import com.android.launcher3.ShortcutRepository;
import com.android.launcher3.dragndrop.DragLayer;
import com.android.launcher3.notification.NotificationItemView;
import com.android.launcher3.notification.NotificationListener;
import com.android.launcher3.shortcuts.DeepShortcutView;
import com.android.launcher3.views.DragLayerLayoutParams;

import java.util.ArrayList;
import java.util.List;

import ninja.sesame.lib.bridge.v1.SesameShortcut;
import projekt.launcher.App;

/**
 * The popup that a long-press on an app's icon opens over it, on the drag layer: the app's
 * notifications, then up to four of its deep shortcuts, then, with Sesame's shortcuts on, up to
 * four of Sesame's for it. A drag that moves past {@code threshold}
 * closes it; until then, its {@link #preDragCondition} holds the drag back.
 */
public class PopupContainerWithArrow extends LinearLayout {
    /**
     * The first child, so notifications always come above the shortcut rows.
     */
    public final NotificationItemView itemHolder;
    /**
     * Empty rows, at most four, that the loader gets and fills once the shortcuts are loaded.
     */
    public final ArrayList<DeepShortcutView> shortcutViews = new ArrayList<>();
    public final int threshold;
    /** The launcher, whose event logger hears that it opened. */
    public final Launcher dispatcherHolder;
    /** The icon that it opened from. */
    public BubbleTextView arrow;
    /** Whether it opened above the icon, where the icon's name stays in sight. */
    public boolean arrowPending;
    /** What the icon shows, and whether its long-press drags, while the touch stays near. */
    public final PreDragCondition preDragCondition = new ProtoStreamWriter(0, this);
    /** The icon's top and bottom on the drag layer. */
    int iconTop;
    int iconBottom;

    PopupContainerWithArrow(Launcher launcher) {
        super(launcher);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        setElevation(8 * getResources().getDisplayMetrics().density);
        // Touches between its rows stay with it; the drag layer closes it on one outside
        setClickable(true);
        // How far a drag may move before the popup closes: 16dp, 32 px at density 2.0.
        threshold = (int) (16 * getResources().getDisplayMetrics().density);
        dispatcherHolder = launcher;
        itemHolder = new NotificationItemView(launcher);
        addView(itemHolder);
    }

    /**
     * Opens the popup of the app whose icon is {@code icon}, and loads its shortcuts and
     * notifications off the UI thread; null, and nothing opens, when the app has none of these.
     */
    public static PopupContainerWithArrow showForIcon(BubbleTextView icon) {
        ItemInfo info = (ItemInfo) icon.getTag();
        ComponentName component = info.getTargetComponent();
        // Only items of type 0 that have a target component get a popup.
        if (info.itemType != 0 || component == null) return null;
        Launcher launcher = Launcher.getLauncher(icon.getContext());
        List<NotificationKeyData> notificationKeys = NotificationListener.getNotificationKeys(ItemOwner.of(info));
        ArrayList<String> shortcutIds = new ArrayList<>();
        // Up to 9 shortcuts are queried, but only the first four get rows below.
        for (ShortcutCandidate shortcut : ShortcutRepository.getInstance(launcher)
                .queryShortcuts(9, component.getPackageName(), component, null, info.user)) {
            shortcutIds.add(shortcut.shortcutId.getId());
        }
        // With Sesame's shortcuts on, Sesame's for the app too (none while Sesame isn't connected)
        List<SesameShortcut> sesameShortcuts = App.getSettings().isSesameShortcutsEnabled()
                ? SesameBridge.getShortcutsForComponent(component, true, 4) : new ArrayList<>();
        // Nothing to show: no popup opens, and a popup that is already open stays open.
        if (shortcutIds.isEmpty() && notificationKeys.isEmpty() && sesameShortcuts.isEmpty()) return null;
        // At most one popup at a time: any open one closes before the new one is made.
        closeOpen(launcher.dragLayer);
        PopupContainerWithArrow popup = new PopupContainerWithArrow(launcher);
        // Rows are added empty now, so show measures the popup with them in it.
        for (int i = 0; i < Math.min(4, shortcutIds.size()); i++) {
            DeepShortcutView view = new DeepShortcutView(launcher);
            popup.shortcutViews.add(view);
            popup.addView(view);
        }
        // These rows come after the deep-shortcut rows; a tap launches the action and closes the
        // popup.
        for (SesameShortcut shortcut : sesameShortcuts) {
            DeepShortcutView view = new DeepShortcutView(launcher);
            view.setText(shortcut.displayLabel);
            view.setOnClickListener(row -> {
                SesameBridge.launchShortcutAction(launcher, shortcut.action);
                popup.close();
            });
            popup.addView(view);
        }
        // Set before show, so that close can reset the icon.
        popup.arrow = icon;
        popup.show(launcher.dragLayer, icon);
        // Loading runs on the worker looper; the main-thread handler lets the loader fill the
        // views on the UI thread.
        new Handler(LauncherModel.getWorkerLooper()).post(new PopupShortcutsLoader(notificationKeys, launcher,
                new Handler(Looper.getMainLooper()), popup, component, shortcutIds, info.user, false,
                popup.shortcutViews, info));
        return popup;
    }

    /** Stands over the icon, or under it where there is no room above, within the layer. */
    void show(DragLayer layer, View icon) {
        // 240dp: 480 px at density 2.0.
        int width = (int) (240 * getResources().getDisplayMetrics().density);
        float[] topLeft = DragLayer.mapCoords(icon, layer, 0, 0);
        iconTop = (int) topLeft[1];
        iconBottom = (int) DragLayer.mapCoords(icon, layer, 0, icon.getHeight())[1];
        DragLayerLayoutParams params = new DragLayerLayoutParams(width, LayoutParams.WRAP_CONTENT);
        params.customPosition = true;
        // Starts at the icon's left edge and moves left when it would pass the layer's right edge,
        // but never past 0. For example, a layer of 1080, a width of 480 and an icon at 800 give x
        // = 600.
        params.x = Math.max(0, Math.min((int) topLeft[0], layer.getWidth() - width));
        // Measured at its final width with an unbounded height, before it is added, to learn
        // whether it fits above the icon.
        measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        // Above only when its whole height fits between the layer's top and the icon's top.
        arrowPending = iconTop - getMeasuredHeight() >= 0;
        layer.addView(this, params);
    }

    /** Its notifications come later and make it taller: it stays above the icon as it grows. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getLayoutParams() instanceof DragLayerLayoutParams) {
            // Computed again on every measure: with iconTop 900, a height of 400 puts it at 500,
            // but a height of 1000 moves it down to iconBottom.
            int above = iconTop - getMeasuredHeight();
            ((DragLayerLayoutParams) getLayoutParams()).y = above >= 0 ? above : iconBottom;
        }
    }

    /** Leaves the drag layer, and the icon shows its name again. */
    public void close() {
        // The icon is reset even when the popup is no longer on a layer.
        if (arrow != null) arrow.resetState(true, true);
        if (getParent() != null) ((DragLayer) getParent()).removeView(this);
    }

    /** Closes the popups open on {@code layer}; false if none was. */
    public static boolean closeOpen(DragLayer layer) {
        boolean closed = false;
        // Goes backwards because close removes the child, which would shift the indexes still
        // ahead.
        for (int i = layer.getChildCount() - 1; i >= 0; i--) {
            if (layer.getChildAt(i) instanceof PopupContainerWithArrow) {
                ((PopupContainerWithArrow) layer.getChildAt(i)).close();
                closed = true;
            }
        }
        return closed;
    }
}
