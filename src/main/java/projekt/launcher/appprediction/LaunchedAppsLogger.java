package projekt.launcher.appprediction;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.android.launcher3.ContextUtils;
import com.android.launcher3.WorkerState;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import projekt.launcher.App;

/**
 * Learns the apps that the user is likely to open. While {@code pref_show_predictions} is on, it
 * counts each launch from the home screen and the drawer, and its worker
 * ({@link LaunchedAppsLogger$UpdatePredictionWorker}) then ranks the apps again for the drawer's top
 * row. The launches and the ranking are kept in the settings.
 */
public final class LaunchedAppsLogger implements WorkerState {
    /** The launched apps as a JSON array of [component, count], the most recently launched last. */
    public static final String KEY_LAUNCHED_APPS = "pref_launched_apps";
    /** The predicted apps as a JSON array of components, the likeliest first. */
    public static final String KEY_PREDICTED_APPS = "pref_predicted_apps";
    /**
     * One chain of work under this name. With APPEND_OR_REPLACE, a new request runs after the
     * pending one, or replaces a chain that failed or was cancelled.
     */
    static final String WORK_NAME = "update_predictions";

    final Context context;
    final SharedPreferences prefs;

    public LaunchedAppsLogger(Context context) {
        this.context = context;
        // Needs App.onCreate to have run, since the settings store is made there.
        this.prefs = App.getSettings().prefs;
    }

    /** Counts a launch of {@code component} and has the worker rank the apps again. */
    public void logAppLaunch(ComponentName component) {
        // Null components, and launches while predictions are off, are not counted.
        if (component == null || !App.getSettings().isPredictionsEnabled()) return;
        String name = component.flattenToString();
        JSONArray launches = read(KEY_LAUNCHED_APPS);
        JSONArray updated = new JSONArray();
        int count = 0;
        // Rebuilds the array without this app's entry, taking its count, then appends the entry
        // last with the count plus one. For example, [[a,2],[b,1]] with a launch of a gives
        // [[b,1],[a,3]].
        for (int i = 0; i < launches.length(); i++) {
            JSONArray entry = launches.optJSONArray(i);
            if (name.equals(entry.optString(0))) {
                count = entry.optInt(1);
            } else {
                updated.put(entry);
            }
        }
        updated.put(new JSONArray().put(name).put(count + 1));
        // apply writes in the background; the worker enqueued next reads the same preferences.
        prefs.edit().putString(KEY_LAUNCHED_APPS, updated.toString()).apply();
        WorkManager.getInstance(context).enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.APPEND_OR_REPLACE,
                OneTimeWorkRequest.from(LaunchedAppsLogger$UpdatePredictionWorker.class));
    }

    /**
     * The launched apps that are still installed, the most launched first; of two launched as often,
     * the one launched last comes first.
     */
    public List<String> predictApps() {
        JSONArray launches = read(KEY_LAUNCHED_APPS);
        ArrayList<JSONArray> entries = new ArrayList<>();
        // Read newest first, so the stable sort keeps the latest launch ahead among equal counts.
        for (int i = launches.length() - 1; i >= 0; i--) {
            JSONArray entry = launches.optJSONArray(i);
            ComponentName component = ComponentName.unflattenFromString(entry.optString(0));
            // Names that don't parse and uninstalled packages are left out of the ranking, but
            // they stay in the stored launches.
            if (component != null && ContextUtils.isPackageInstalled(context.getPackageManager(), component.getPackageName())) {
                entries.add(entry);
            }
        }
        // A stable sort: equal counts keep their order, the most recent first
        entries.sort(Comparator.comparingInt(entry -> -entry.optInt(1)));
        ArrayList<String> apps = new ArrayList<>();
        for (JSONArray entry : entries) apps.add(entry.optString(0));
        return apps;
    }

    /** The apps of the drawer's top row, as the worker last ranked them. */
    public List<String> getPredictedApps() {
        JSONArray predicted = read(KEY_PREDICTED_APPS);
        ArrayList<String> apps = new ArrayList<>();
        for (int i = 0; i < predicted.length(); i++) apps.add(predicted.optString(i));
        return apps;
    }

    public void setPredictedApps(List<String> apps) {
        // Stored as a JSON array string, the likeliest first, as getPredictedApps reads it.
        prefs.edit().putString(KEY_PREDICTED_APPS, new JSONArray(apps).toString()).apply();
    }

    JSONArray read(String key) {
        try {
            // A missing key reads as an empty array, and so does a value that isn't valid JSON.
            return new JSONArray(prefs.getString(key, "[]"));
        } catch (JSONException e) {
            return new JSONArray();
        }
    }
}
