/*
 * Builds a complete launcher scene in Robolectric's sandbox and records it. The set-up comes
 * first: weather from a local server at a fixed fix, default phone and browser apps, an app with
 * shortcuts and a posted notification, a striped wallpaper with the dock's blur, and bound
 * services for search, the feed page and a root process, all before the activity starts so that it
 * reads them at creation. After start, the steps run in a fixed order: screenshot and view tree, a
 * swipe, a double tap, a drawer search with a second screenshot, and a dropped connection, with a
 * printed line for each. main runs the single test through JUnitCore and exits with 0 on success
 * and 1 otherwise.
 */
package projekt.launcher;

import android.app.Application;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.android.launcher3.CellLayout;
import com.android.launcher3.ColumnNames;
import com.android.launcher3.DrawerTest;
import com.android.launcher3.AllAppsAdapter;
import com.android.launcher3.OutsideServicesTest;
import com.android.launcher3.OverlayServiceHolder;
import com.android.launcher3.SesameBridge;
import com.android.launcher3.SleepRootService;
import com.android.launcher3.PopupTest;
import com.android.launcher3.notification.NotificationListener;
import com.android.launcher3.ItemsTest;
import com.android.launcher3.dragndrop.DragLayer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import feedapp.FeedService;
import projekt.launcher.utils.weather.OwmWeatherProvider;
import sesameapp.SesameService;
import weatherserver.WeatherServer;

/**
 * Starts the launcher in Robolectric's sandbox as Android would, prints its view tree and writes
 * the screen to a PNG (the first argument, or target/launcher.png). With the outside services'
 * stand-ins bound, it then swipes to the feed page, double-taps the page to turn the screen off
 * with the root method, searches the drawer with Sesame (target/launcher-search.png) and drops
 * Sesame's connection.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StartLauncher {
    /**
     * The output path; main replaces it with its first argument, and the search screenshot's name
     * is derived from it.
     */
    static String png = "target/launcher.png";

    public static void main(String[] args) {
        if (args.length > 0) png = args[0];
        // JUnitCore honours @RunWith, so even when started from main the test runs in
        // Robolectric's sandbox with the class's graphics mode and screen qualifiers.
        boolean ok = JUnitCore.runClasses(StartLauncher.class).wasSuccessful();
        System.exit(ok ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        // Weather on, from the stand-in weather server on the loopback, at a location in Paris
        WeatherServer server = WeatherServer.start();
        App.getSettings().prefs.edit().putBoolean("pref_smartspace", true).putBoolean("pref_smartspace_show_weather", true)
                .putString("pref_weather_service_url", server.url()).commit();
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(48.86);
        location.setLongitude(2.35);
        // Sets the last known GPS fix on the shadow location manager, which is where the weather
        // request takes its coordinates.
        Shadows.shadowOf(App.getSettings().context.getSystemService(LocationManager.class))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        // The device's phone and browser, which a new database's default dock takes in
        ItemsTest.answer(new Intent(Intent.ACTION_DIAL), "com.example.phone", "Phone");
        ItemsTest.answer(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_BROWSER), "com.example.browser", "Browser");
        // Android creates the manifest's content providers (WorkManager's start-up among them) as the app starts;
        // Robolectric creates each only when it is first asked for
        Context context = App.getSettings().context;
        // GET_PROVIDERS fills providers with the manifest's declarations; each client is closed at
        // once because only the provider's creation matters.
        for (ProviderInfo provider : context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            context.getContentResolver().acquireContentProviderClient(provider.authority).close();
        }
        // An app with two shortcuts and a notification, its icon on the first page
        PopupTest.installMaps();
        PopupTest.addShortcut("Navigate home", 0, 1);
        PopupTest.addShortcut("Navigate to work", 1, 1);
        NotificationListener listener = PopupTest.connect();
        PopupTest.post(listener, "Route ready", 0);
        // A wallpaper of stripes, and the dock's blur on
        Bitmap wallpaper = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        // Fills the bitmap with the base colour before the stripes are painted over it.
        wallpaper.eraseColor(0xFF2E4C9A);
        Canvas stripes = new Canvas(wallpaper);
        // Each clipOutRect removes a column 68 pixels wide every 135 pixels, eight in all across
        // 1080, so drawColor paints only the 67 pixel gaps and the columns keep the base colour.
        for (int x = 0; x < 1080; x += 135) stripes.clipOutRect(x, 0, x + 68, 1920);
        stripes.drawColor(0xFFE8A33D);
        WallpaperManager.getInstance(App.getSettings().context).setBitmap(wallpaper);
        App.getSettings().prefs.edit().putBoolean("pages_enable_dock_blur", true).commit();
        // The outside services' stand-ins, bound as Android binds them: Sesame (its search on), the
        // feed page, and the root process (the root sleep method chosen)
        Application app = (Application) context;
        ShadowApplication shadowApp = Shadows.shadowOf(app);
        // Stops unbindService from calling onServiceDisconnected, so an unbind is not reported to
        // the code as a lost service.
        shadowApp.setUnbindServiceCallsOnServiceDisconnected(false);
        PackageInfo sesamePackage = new PackageInfo();
        sesamePackage.packageName = "ninja.sesame.app.edge";
        // Installing a package under this name makes the package manager report the search app as
        // present.
        Shadows.shadowOf(app.getPackageManager()).installPackage(sesamePackage);
        SesameService sesame = new SesameService();
        // Each registration maps an intent to the component name and binder that the shadow hands
        // to the connection when bindService is called.
        shadowApp.setComponentNameAndServiceForBindServiceForIntent(new Intent().setComponent(OutsideServicesTest.SESAME),
                OutsideServicesTest.SESAME, sesame);
        FeedService feed = new FeedService();
        shadowApp.setComponentNameAndServiceForBindServiceForIntent(OverlayServiceHolder.intent(app),
                new ComponentName("com.google.android.googlequicksearchbox", "Overlay"), feed);
        SleepRootService rootProcess = new SleepRootService();
        Intent rootIntent = new Intent(app, SleepRootService.class);
        // The root binder comes from the service's own onBind, so requests sent through it are
        // counted in rootProcess.requests.
        shadowApp.setComponentNameAndServiceForBindServiceForIntent(rootIntent, rootIntent.getComponent(), rootProcess.onBind(rootIntent));
        // These settings are written before the launcher starts so that it reads them at creation.
        App.getSettings().prefs.edit().putBoolean("pref_enable_sesame_search", true).putString("pref_sleep_method", "root")
                .putBoolean("pref_enable_sesame_longpress", true).putString("pref_double_tap_action", "sleep").commit();
        ProjektLauncher launcher = Robolectric.buildActivity(ProjektLauncher.class).setup().get();
        // Another app adds its shortcut; then the app's icon is long-pressed
        PopupTest.installShortcut("Example", new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org")));
        // The decor view gets its full 1080 by 1920 size before the long press, so the icon in
        // cell (0, 1) of page 0 has a place on screen.
        launcher.getWindow().getDecorView().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        launcher.getWindow().getDecorView().layout(0, 0, 1080, 1920);
        PopupTest.longPress(launcher, launcher.workspace.getPage(0).getChildAt(0, 1));
        // Waits up to 5 s, polling every 100 ms, for the weather calls to finish, then idles the
        // main looper so the result is shown.
        for (int i = 0; i < 50 && OwmWeatherProvider.CLIENT.dispatcher().runningCallsCount() > 0; i++) {
            Thread.sleep(100);
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The server is stopped and the notification listener disconnected only once the weather
        // has arrived.
        server.stop();
        listener.onListenerDisconnected();
        View root = launcher.getWindow().getDecorView();
        draw(root, png);
        print(root, "");
        System.out.println("Screen written to " + png);

        OutsideServicesTest.swipeRight(launcher.workspace);
        // feed.received shows what the feed page's service got from the swipe.
        System.out.println("Swipe right on the first page; the feed page's service got " + feed.received);
        launcher.onBackPressed(); // closes the popup
        CellLayout page = launcher.workspace.getPage(0);
        // mapCoords converts the page's centre into drag layer coordinates, where the double tap
        // is delivered.
        OutsideServicesTest.doubleTap(launcher, DragLayer.mapCoords(page, launcher.dragLayer, page.getWidth() / 2f, page.getHeight() / 2f), 1);
        // Advances the main looper by one second so the tasks the gesture delayed can run.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Polls up to 5 s, every 100 ms, until the root service has counted at least one request.
        for (int i = 0; i < 50 && rootProcess.requests == 0; i++) {
            Thread.sleep(100);
        }
        System.out.println("Double tap on an empty part of the page (pref_double_tap_action sleep, the root method): the root process got "
                + rootProcess.requests + " request(s)");
        launcher.hotseat.allAppsButton.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        launcher.appsView.searchBar.setText("maps");
        // "target/launcher.png" becomes "target/launcher-search.png"; replace changes every ".png"
        // in the path, not only the last one.
        String search = png.replace(".png", "-search.png");
        draw(root, search);
        System.out.println("Drawer search \"maps\" shows " + DrawerTest.titles((AllAppsAdapter) launcher.appsView.contentView.getAdapter())
                + "; screen written to " + search);
        // Calls the bridge's own disconnected callback, as the platform would when the service is
        // lost.
        SesameBridge.serviceConnection.onServiceDisconnected(OutsideServicesTest.SESAME);
        System.out.println("Sesame dropped: connected " + SesameBridge.isBridgeConnected());
        // After 4 s of looper time, the second line shows whether the bridge has connected again.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        System.out.println("4 s later: connected " + SesameBridge.isBridgeConnected());
        // Shuts the items content provider down; try-with-resources then closes the client.
        try (ContentProviderClient items = launcher.getContentResolver().acquireContentProviderClient(ColumnNames.AUTHORITY)) {
            items.getLocalContentProvider().shutdown();
        }
    }

    /**
     * Lays the view out at 1080 by 1920 pixels, draws it into an ARGB bitmap of that size and
     * writes it as a PNG, for which the quality of 100 has no effect because the format is
     * lossless.
     */
    static void draw(View root, String png) throws Exception {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Prints one line per view with its class, its resource entry name when it has an id, its left
     * and top, its size, and " hidden" when it is not VISIBLE; children follow depth first,
     * indented two spaces deeper.
     */
    static void print(View view, String indent) {
        String id = view.getId() == View.NO_ID ? "" : " " + view.getResources().getResourceEntryName(view.getId());
        System.out.println(indent + view.getClass().getName() + id + " [" + view.getLeft() + "," + view.getTop()
                + " " + view.getWidth() + "x" + view.getHeight() + "]"
                + (view.getVisibility() == View.VISIBLE ? "" : " hidden"));
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
        }
    }
}
