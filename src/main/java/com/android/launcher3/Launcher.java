package com.android.launcher3;

import android.appwidget.AppWidgetHost;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.content.ComponentName;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.launcher3.allapps.AllAppsContainerView;
import com.android.launcher3.folder.FolderIcon;
import com.android.launcher3.popup.PopupContainerWithArrow;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import projekt.launcher.App;
import projekt.launcher.R;

/** The home screen activity: the workspace's pages, the dock and the app drawer. */
public class Launcher extends BaseLauncher implements ModelCallbacks {
    public SharedPreferences prefs;
    public DeviceProfile deviceProfile;
    public Hotseat hotseat;
    public AllAppsContainerView appsView;
    public final DataModel model = new DataModel();
    public ResourceCache modelWriter;
    public LauncherRootView rootView;
    public PanelController panelController;
    public OrientationHelper orientationHelper;
    public DragController dragController;
    public final AttachTracker attachTracker = new AttachTracker();
    /** The model's events for this launcher: items that apps install, notification dots. */
    public EventQueue queue;
    public final RequestHolder requestHolder = new RequestHolder();
    public AppWidgetHost appWidgetHost;

    public static Launcher getLauncher(Context context) {
        while (!(context instanceof Launcher)) context = ((ContextWrapper) context).getBaseContext();
        return (Launcher) context;
    }

    public static Launcher fromContext(Context context) {
        return getLauncher(context);
    }

    public static Launcher getInstance(Context context) {
        return getLauncher(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = App.getSettings().prefs;
        deviceProfile = LauncherAppState.getInstance().getInvariantDeviceProfile();
        stateManager = new StateManager(this);
        setContentView(R.layout.launcher);
        workspace = findViewById(R.id.workspace);
        hotseat = findViewById(R.id.hotseat);
        rootView = findViewById(R.id.launcher);
        dragLayer = findViewById(R.id.drag_layer);
        panelController = new PanelController(hotseat);
        orientationHelper = new OrientationHelper(this);
        int dockPages = App.getSettings().getHotseatPages();
        hotseat.getSecondaryIndicator().setActivePage(0, dockPages);
        hotseat.getSecondaryIndicator().setVisibility(dockPages > 1 ? View.VISIBLE : View.GONE);
        appsView = findViewById(R.id.apps_view);
        workspace.indicator = findViewById(R.id.page_indicator);
        findViewById(R.id.settings_button).setOnClickListener(new ActionClickListener(7, this));
        // One page, and an empty page after the last when that setting is on
        workspace.ensurePages(App.getSettings().isPaddingPageEnabled() ? 2 : 1);
        dragController = new DragController(this);
        appWidgetHost = new AppWidgetHost(this, 1024);
        LauncherAppState.getInstance(this).model.callbacks = new WeakReference<>(this);
        modelWriter = new ResourceCache(this, model, LauncherModel.MODEL_EXECUTOR);
        List<ItemInfo> items = LauncherModel.loadItems(this);
        for (ItemInfo item : items) model.write(this, item, false);
        bindItems(items, false);
        workspace.setCurrentPage(workspace.getDefaultPage());
        queue = LauncherAppState.getInstance(this).eventQueue;
        queue.setListener(this);
        InstallShortcutReceiver.flushInstallQueue(this);
    }

    /** Puts items that other apps installed into the first free cells of the pages, and writes them. */
    public void addInstalledItems(List<ItemInfo> items) {
        for (ItemInfo item : items) {
            // The pages there are, and one more
            for (int screen = 0, pages = workspace.getChildCount(); screen <= pages; screen++) {
                workspace.ensurePages(screen + 1);
                int[] cell = workspace.getPage(screen).findFirstVacant(item.spanX, item.spanY);
                if (cell == null) continue;
                modelWriter.addItemToDatabase(item, ItemInfo.CONTAINER_DESKTOP, screen, cell[0], cell[1], () -> { });
                bindItems(Collections.singletonList(item), true);
                break;
            }
        }
    }

    /** Shows the notification dots of {@code owner}'s icons as its notifications are now. */
    public void updateNotificationDots(ItemOwner owner) {
        ArrayList<View> views = new ArrayList<>();
        views.add(rootView);
        for (int i = 0; i < views.size(); i++) {
            View view = views.get(i);
            if (view instanceof ViewGroup) {
                for (int j = 0; j < ((ViewGroup) view).getChildCount(); j++) views.add(((ViewGroup) view).getChildAt(j));
            } else if (view instanceof BubbleTextView && view.getTag() instanceof ItemInfo
                    && owner.equals(ItemOwner.of((ItemInfo) view.getTag()))) {
                ((BubbleTextView) view).applyDot();
            }
        }
    }

    /** Shows the model's items and the drawer's apps again, as they are now (after the icon pack changed, say). */
    public void refreshWorkspace() {
        for (int i = 0; i < workspace.getChildCount(); i++) workspace.getPage(i).removeAllViews();
        hotseat.removeAllViews();
        hotseat.addViewToCell(hotseat.allAppsButton, hotseat.getAllAppsCell(), 0, 1, 1);
        bindItems(new ArrayList<>(model.itemsIdMap.values()), false);
        for (AppListBuilder list : appsView.tabLists) list.rebuild();
    }

    /** Shows items on the desktop's pages and in the dock. */
    public void bindItems(List<ItemInfo> items, boolean animate) {
        int padding = App.getSettings().isPaddingPageEnabled() ? 1 : 0;
        for (ItemInfo item : items) {
            // A folder's shortcuts show in its folder
            if (item.container >= 0) continue;
            View view = createItemView(item);
            if (item.container == ItemInfo.CONTAINER_HOTSEAT) {
                hotseat.addViewToCell(view, item.cellX, 0, 1, 1);
            } else {
                workspace.ensurePages(item.screenId + 1 + padding);
                workspace.getPage(item.screenId).addViewToCell(view, item.cellX, item.cellY, item.spanX, item.spanY);
            }
            if (animate) {
                view.setAlpha(0.0f);
                view.animate().alpha(1.0f);
            }
        }
    }

    View createItemView(ItemInfo item) {
        if (item instanceof FolderInfo) {
            FolderIcon icon = new FolderIcon(this, (FolderInfo) item);
            icon.setOnLongClickListener(dragController);
            return icon;
        }
        if (item instanceof ShortcutInfo) {
            BubbleTextView view = new BubbleTextView(this);
            view.applyItem((ShortcutInfo) item, false);
            view.setOnLongClickListener(dragController);
            return view;
        }
        TextView widget = new TextView(this);
        ComponentName provider = ((LauncherAppWidgetInfo) item).providerName;
        widget.setText(provider == null ? "" : provider.flattenToShortString());
        widget.setTag(item);
        return widget;
    }

    public boolean isInForeground() {
        return hasWindowFocus();
    }

    /** Called when the workspace shows another page. */
    public void onPageChanged() {
    }

    /** Ends what a drag showed over the workspace. */
    public void clearDragState() {
        workspace.clearDragState();
    }

    @Override
    public void onBackPressed() {
        if (dragLayer.closeFolders() | PopupContainerWithArrow.closeOpen(dragLayer)) return;
        if (!isInState(LauncherState.NORMAL)) stateManager.goToState(LauncherState.NORMAL);
    }

    /** What the launcher waits for. */
    public static final class RequestHolder {
        public PendingResult pendingResult;
    }
}
