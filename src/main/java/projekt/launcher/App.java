package projekt.launcher;

import android.app.Application;

import com.android.launcher3.LauncherPreferences;
import com.android.launcher3.PaymentManager;
import com.android.launcher3.PrefsAccess;
import com.android.launcher3.ThemeUtilsKt;

import java.util.HashSet;

/** The application, created before any activity: it creates the settings store. */
public class App extends Application {
    /** The app's companion set; the files read it under each of these names. */
    public static final HashSet sharedSet = new HashSet();
    /**
     * All four names refer to one set object, so adding through one name shows through the others.
     */
    public static final HashSet hiddenApps = sharedSet;
    public static final HashSet packages = sharedSet;
    public static final HashSet packageSet = sharedSet;
    public static final HashSet installedApps = sharedSet;

    /**
     * Null until onCreate runs, and getSettings returns null before then.
     */
    static LauncherPreferences settings;
    public static PaymentManager paymentManager;

    public static LauncherPreferences getSettings() {
        return settings;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Created first: the migration and every activity read it through getSettings.
        settings = new LauncherPreferences(this);
        settings.scheduleSettingsMigration();
        ThemeUtilsKt.observeThemeChanges(this, PrefsAccess.getUserPrefs());
        paymentManager = new PaymentManager(this);
    }
}
