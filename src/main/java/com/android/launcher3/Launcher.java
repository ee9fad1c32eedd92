package com.android.launcher3;

import android.appwidget.AppWidgetHost;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.content.ComponentName;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.launcher3.allapps.AllAppsContainerView;
import com.android.launcher3.folder.FolderIcon;
import com.android.launcher3.popup.PopupContainerWithArrow;

import java.lang.ref.WeakReference;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CancellationException;

import projekt.launcher.App;
import projekt.launcher.R;

/** The home screen activity: the workspace's pages, the dock and the app drawer. */
public class Launcher extends BaseLauncher implements ModelCallbacks {
    public SharedPreferences prefs;
    public DeviceProfile deviceProfile;
    public Hotseat hotseat;
    public AllAppsContainerView appsView;
    public final DataModel model = new DataModel();
    public ModelWriter modelWriter;
    public LauncherRootView rootView;
    public PanelController panelController;
    public OrientationHelper orientationHelper;
    public DragController dragController;
    public final AttachTracker attachTracker = new AttachTracker();
    /** The model's events for this launcher: items that apps install, notification dots. */
    public EventQueue queue;
    public final RequestHolder requestHolder = new RequestHolder();
    public AppWidgetHost appWidgetHost;
    /** Whether the launcher took the dark theme when it started. */
    public boolean darkTheme;
    final WallpaperPanel dockPanel = new WallpaperPanel();
    final WallpaperPanel drawerPanel = new WallpaperPanel();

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
        darkTheme = ThemeUtilsKt.isDarkTheme(this);
        // The theme is set before setContentView so that the inflated views take its attributes.
        setTheme(darkTheme ? R.style.LauncherTheme_Dark : R.style.LauncherTheme_Light);
        setContentView(R.layout.launcher);
        workspace = findViewById(R.id.workspace);
        hotseat = findViewById(R.id.hotseat);
        rootView = findViewById(R.id.launcher);
        dragLayer = findViewById(R.id.drag_layer);
        // The hotseat must be found before the panel controller is made with it.
        panelController = new PanelController(hotseat);
        orientationHelper = new OrientationHelper(this);
        int dockPages = App.getSettings().getHotseatPages();
        // The dock's indicator starts at page 0 and shows only when the dock has more than one
        // page.
        hotseat.getSecondaryIndicator().setActivePage(0, dockPages);
        hotseat.getSecondaryIndicator().setVisibility(dockPages > 1 ? View.VISIBLE : View.GONE);
        appsView = findViewById(R.id.apps_view);
        workspace.indicator = findViewById(R.id.page_indicator);
        findViewById(R.id.settings_button).setOnClickListener(new ActionClickListener(7, this));
        // One page, and an empty page after the last when that setting is on
        workspace.ensurePages(App.getSettings().isPaddingPageEnabled() ? 2 : 1);
        dragController = new DragController(this);
        appWidgetHost = new AppWidgetHost(this, 1024);
        // The model holds this launcher only weakly, so it doesn't keep a finished activity alive.
        LauncherAppState.getInstance(this).model.callbacks = new WeakReference<>(this);
        modelWriter = new ModelWriter(this, model, LauncherModel.MODEL_EXECUTOR);
        List<ItemInfo> items = LauncherModel.loadItems(this);
        for (ItemInfo item : items) model.write(this, item, false);
        // Binding makes the pages the items need, so the default page is chosen after it.
        bindItems(items, false);
        workspace.setCurrentPage(workspace.getDefaultPage());
        queue = LauncherAppState.getInstance(this).eventQueue;
        queue.setListener(this);
        InstallShortcutReceiver.flushInstallQueue(this);
        followTheme();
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
        // The list is the queue of a breadth-first walk. Each group's children are appended and
        // visited later in the same loop, so size() is read on every pass. Groups themselves are
        // never given a dot.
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
        // The pages stay; only their views go.
        for (int i = 0; i < workspace.getChildCount(); i++) workspace.getPage(i).removeAllViews();
        hotseat.removeAllViews();
        // removeAllViews took the all-apps button too, so it is put back in its cell before the
        // items bind.
        hotseat.addViewToCell(hotseat.allAppsButton, hotseat.getAllAppsCell(), 0, 1, 1);
        bindItems(new ArrayList<>(model.itemsIdMap.values()), false);
        for (AppListBuilder list : appsView.tabLists) list.rebuild();
    }

    /** Shows items on the desktop's pages and in the dock. */
    public void bindItems(List<ItemInfo> items, boolean animate) {
        // With the padding page on, an item on screen 2 makes pages 0 to 3: its own and the empty
        // one after.
        int padding = App.getSettings().isPaddingPageEnabled() ? 1 : 0;
        for (ItemInfo item : items) {
            // A folder's shortcuts show in its folder
            if (item.container >= 0) continue;
            View view = createItemView(item);
            if (item.container == ItemInfo.CONTAINER_HOTSEAT) {
                // The dock is one row, so only cellX is read and every view there is 1 by 1.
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
        // Any item that is neither a folder nor a shortcut must be a LauncherAppWidgetInfo, or the
        // cast throws. Such an item shows its provider's short name, or empty text where there is
        // none.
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
        // The non-short-circuit | runs both closes, so one press shuts open folders and an open
        // popup together. If either closed something, the state stays as it is.
        if (dragLayer.closeFolders() | PopupContainerWithArrow.closeOpen(dragLayer)) return;
        if (!isInState(LauncherState.NORMAL)) stateManager.goToState(LauncherState.NORMAL);
    }

    /** What the launcher waits for. */
    public static final class RequestHolder {
        public PendingResult pendingResult;
    }

    /**
     * The launcher follows the theme: a change of the theme's mode that changes whether it is dark
     * starts the launcher again, and each change of the theme's colours blurs the wallpaper anew.
     */
    void followTheme() {
        applyWallpaperPanels();
        // A collection ends at the first value after the launcher is gone
        StringDecoder.toSource(PrefsAccess.getUserPrefs().themeModePref).collect((mode, k) -> {
            // Throwing here ends the collection once the launcher is gone.
            if (isDestroyed()) throw new CancellationException();
            runOnUiThread(() -> {
                // This is checked again on the UI thread, since the activity may be destroyed
                // before the posted task runs. The launcher restarts only when darkness differs
                // from the theme it started with.
                if (!isDestroyed() && ThemeUtilsKt.isDarkTheme(this) != darkTheme) recreate();
            });
            return UnitValue.INSTANCE;
        }, CollectionEnd.INSTANCE);
        ThemeUtilsKt.getWallpaperColorSource(this).collect((colors, k) -> {
            if (isDestroyed()) throw new CancellationException();
            runOnUiThread(this::applyWallpaperPanels);
            return UnitValue.INSTANCE;
        }, CollectionEnd.INSTANCE);
    }

    /** A colour of the launcher's theme. */
    public int themeColor(int attr) {
        TypedValue value = new TypedValue();
        // The resolveRefs flag true follows references to the final value. An attribute the theme
        // lacks leaves data at 0.
        getTheme().resolveAttribute(attr, value, true);
        return value.data;
    }

    /**
     * With their blur on, the dock's and the drawer's backgrounds are a blurred copy of the wallpaper
     * behind them, under the theme's panel colour.
     */
    public void applyWallpaperPanels() {
        LauncherPreferences settings = App.getSettings();
        // Nothing is read while both blurs are off.
        if (!settings.isDockBlurEnabled() && !settings.isDrawerBlurEnabled()) return;
        Bitmap wallpaper;
        // The file is closed once decoded. A null file, an IOException or a SecurityException
        // leaves the panels as they were.
        try (ParcelFileDescriptor file = WallpaperManager.getInstance(this).getWallpaperFile(WallpaperManager.FLAG_SYSTEM)) {
            wallpaper = file == null ? null : BitmapFactory.decodeFileDescriptor(file.getFileDescriptor());
        } catch (IOException | SecurityException e) {
            wallpaper = null;
        }
        if (wallpaper == null) return;
        if (settings.isDockBlurEnabled()) dockPanel.show(hotseat, blurredWallpaper(wallpaper, settings.getDockBlurStrength()));
        if (settings.isDrawerBlurEnabled()) drawerPanel.show(appsView, blurredWallpaper(wallpaper, settings.getDrawerBlurStrength()));
    }

    /** The wallpaper at the screen's size, blurred at an eighth of it by a radius of a quarter of the strength (0 to 100). */
    Bitmap blurredWallpaper(Bitmap wallpaper, int strength) {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Math.max(1, …) keeps tiny screens from a zero size, which createScaledBitmap rejects. A
        // 1080x2400 screen blurs at 135x300; strength 60 gives radius 15, and strengths 0 to 7
        // give radius 1.
        Bitmap small = Bitmap.createScaledBitmap(wallpaper, Math.max(1, metrics.widthPixels / 8),
                Math.max(1, metrics.heightPixels / 8), true).copy(Bitmap.Config.ARGB_8888, true);
        new BitmapBlurTransform(new BlurParams(BlurParams.MODE_BOX, Math.max(1, strength / 4))).transform(small);
        // Scaled back to the screen's size, so a view's position in window pixels indexes straight
        // into it.
        return Bitmap.createScaledBitmap(small, metrics.widthPixels, metrics.heightPixels, true);
    }

    /** A view's background of the blurred wallpaper, with round top corners: the part that the view covers on the screen. */
    final class WallpaperPanel implements View.OnLayoutChangeListener {
        final RoundedCornerDrawable drawable = new RoundedCornerDrawable();
        Bitmap blurred;

        void show(View view, Bitmap blurred) {
            // The top corners get a radius of 16dp, such as 44px at density 2.75.
            float radius = 16 * getResources().getDisplayMetrics().density;
            drawable.setCorners(new CornerRadii(radius, radius, 0, 0));
            drawable.setStrokeColor(themeColor(R.attr.panelColor));
            // The listener is added only on the first show. Later shows swap the bitmap, so the
            // listener is never added twice.
            if (this.blurred == null) view.addOnLayoutChangeListener(this);
            this.blurred = blurred;
            view.setBackground(drawable);
            // A view already laid out gets no layout change for this, so its crop is taken now.
            if (view.isLaidOut()) onLayoutChange(view, 0, 0, 0, 0, 0, 0, 0, 0);
        }

        @Override
        public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            int[] at = new int[2];
            view.getLocationInWindow(at);
            // Where the view stands when it isn't moved aside (the drawer, say, slides in)
            int x = Math.max(0, Math.min(at[0] - (int) view.getTranslationX(), blurred.getWidth() - 1));
            int y = Math.max(0, Math.min(at[1] - (int) view.getTranslationY(), blurred.getHeight() - 1));
            // The crop is cut to stay inside the bitmap. On a 1080-wide bitmap, a view at x 1000
            // that is 200 wide gets 80.
            int width = Math.min(view.getWidth(), blurred.getWidth() - x);
            int height = Math.min(view.getHeight(), blurred.getHeight() - y);
            // A view of zero size keeps the crop it had.
            if (width > 0 && height > 0) drawable.setBitmap(Bitmap.createBitmap(blurred, x, y, width, height));
        }
    }
}
