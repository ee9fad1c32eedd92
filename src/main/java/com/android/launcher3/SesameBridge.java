/*
 * Connects the launcher to a remote service that another app package provides, and lets the
 * launcher query it for shortcuts, search results and integration state. initialize binds that
 * service through SesameServiceConnection and registers a LauncherApps callback, and disconnect
 * undoes both. Almost every query first checks that bridge is non-null and BridgeState.enabled is
 * true. It then casts bridge to SesameConnectionProxy and calls it, or sends raw binder
 * transactions through its remote field. Failures are logged and turned into an empty list, null
 * or false instead of being thrown. Background work runs on singleExecutor for package updates and
 * on workerPool for suggestions.
 */
package com.android.launcher3;

import static com.android.launcher3.SesameUtils.handleRelayIntent;
import static com.android.launcher3.SesameUtils.logError;
import static com.android.launcher3.SesameUtils.logWarning;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherApps;
import android.database.Cursor;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.Process;
import android.text.TextUtils;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import ninja.sesame.lib.bridge.v1.IntegrationOnComplete;
import ninja.sesame.lib.bridge.v1.SearchResults;
import ninja.sesame.lib.bridge.v1.SesameInitOnComplete;
import ninja.sesame.lib.bridge.v1.SesameShortcut;
import ninja.sesame.lib.bridge.v1.ShortcutAction;
import ninja.sesame.lib.bridge.v1.SuggestOnComplete;
import ninja.sesame.lib.bridge.v1.access.IntegrationActivity;
import ninja.sesame.lib.bridge.v1.access.RelayActivity;
import ninja.sesame.lib.bridge.v1_1.ShortcutUsage;

/**
 * Abstract with only static members, so all of its state is shared by the whole process.
 */
public abstract class SesameBridge {
    /**
     * Each search takes the next value as its results.iter; starting from 0, the first search gets
     * 0 and the second gets 1.
     */
    public static final AtomicInteger sessionCounter = new AtomicInteger();
    /**
     * Kept so that a later initialize or disconnect unregisters the same instance that was
     * registered.
     */
    public static LauncherAppsCallback launcherAppsCallback;
    /**
     * null means not connected, and isBridgeConnected tests nothing else.
     */
    public static SesameConnection bridge = null;
    /**
     * Kept so disconnect can unbind the same connection object and reach its connectCallback.
     */
    public static SesameServiceConnection serviceConnection = null;

    /**
     * One thread, so PackageUpdateTask jobs run one at a time in the order they were submitted.
     */
    public static final ExecutorService singleExecutor =
            Executors.newSingleThreadExecutor();
    /**
     * Six threads for SuggestTask jobs, so several searches can wait on suggestions at once.
     */
    public static final ExecutorService workerPool =
            Executors.newFixedThreadPool(6, new NamedThreadFactory());

    // region: Interface
    public static void initialize(Context ctx, final SesameInitOnComplete initCallback) {
        // The outer catch means initialize never throws, and each inner step has its own catch so
        // one failing step does not skip the others.
        try {
            // Binding and unbinding both go through the application context; disconnect also
            // unbinds through getApplicationContext, and Android needs an unbind to use the
            // context the bind was made on.
            Context context = ctx.getApplicationContext();
            // For example, the package "com.android.launcher3" gives the authority
            // "com.android.launcher3.sesame-lib.icons".
            IntegrationProvider.authority = String.format("%s.sesame-lib.icons", context.getPackageName());

            // Set before binding, so queries made before the service connects are already gated on
            // whether the integration is installed.
            BridgeState.enabled = IntegrationStateHandler.isIntegrationInstalled(context);

            Intent wakeIntent = new Intent("com.teslacoilsw.BLANK_ACTIVITY");
            wakeIntent.setPackage("ninja.sesame.app.edge");
            wakeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // A failed start is only logged, and initialize goes on to bind the service anyway.
            try {
                context.startActivity(wakeIntent);
            } catch (ActivityNotFoundException anfe) {
                logWarning("unable to resolve Intent for %s", "ninja.sesame.app.edge");
            } catch (Throwable e) {
                logError(e);
            }

            try {
                serviceConnection = new SesameServiceConnection(context, initCallback);
                ComponentName targetComponent = new ComponentName("ninja.sesame.app.edge",
                        "ninja.sesame.lib.bridge.v1_1.SesameConnect");
                Intent serviceIntent = new Intent();
                serviceIntent.setComponent(targetComponent);
                // BIND_AUTO_CREATE starts the remote service if it is not already running.
                boolean bound = context.bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
                // A false result means no connection callback will ever arrive, so the caller is
                // told about the disconnect right away; an exception thrown by bindService is only
                // logged and the caller is not told.
                if (!bound && initCallback != null) {
                    initCallback.onDisconnect();
                }
            } catch (Throwable e) {
                logError(e);
            }

            try {
                final LauncherApps launcherApps = (LauncherApps) context.getSystemService(Context.LAUNCHER_APPS_SERVICE);
                if (launcherApps != null) {
                    // Removing the previous callback keeps repeated initialize calls from leaving
                    // two callbacks registered.
                    if (launcherAppsCallback != null) {
                        try {
                            launcherApps.unregisterCallback(launcherAppsCallback);
                        } catch (Throwable e) {
                            // failures while unregistering are ignored
                        }
                    }

                    launcherAppsCallback = new LauncherAppsCallback(context);
                    launcherApps.registerCallback(launcherAppsCallback);
                }
            } catch (Throwable e) {
                logError(e);
            }
        } catch (Throwable e) {
            logError(e);
        }
    }

    public static void disconnect(Context context) {
        try {
            Context ctx = context.getApplicationContext();
            try {
                // Unbinding throws if nothing is bound or serviceConnection is null; the error is
                // logged and the local state below is still reset.
                ctx.unbindService(serviceConnection);
            } catch (Throwable e) {
                logError(e);
            }

            // Cleared before the callback runs, so isBridgeConnected already reports false inside
            // onDisconnect.
            bridge = null;
            if (serviceConnection != null && serviceConnection.connectCallback != null) {
                // The callback is read from serviceConnection, so this has to happen before that
                // field is cleared.
                serviceConnection.connectCallback.onDisconnect();
            }
            serviceConnection = null;

            final LauncherApps launcherApps = (LauncherApps) ctx.getSystemService(Context.LAUNCHER_APPS_SERVICE);
            // launcherAppsCallback is not cleared here, so the next initialize tries to unregister
            // it again and ignores any failure.
            if (launcherApps == null || launcherAppsCallback == null) return;

            try {
                launcherApps.unregisterCallback(launcherAppsCallback);
            } catch (Throwable e) {
                // failures while unregistering are ignored
            }
        } catch (Throwable e) {
            logError(e);
        }
    }

    public static boolean isBridgeConnected() {
        try {
            // isBridgeConnected only checks bridge; most callers also check BridgeState.enabled.
            return bridge != null;
        } catch (Throwable e) {
            logError(e);
            return false;
        }
    }

    /**
     * On any failure the fresh empty list is returned, so callers get an empty list and never
     * null.
     */
    public static ArrayList<SesameShortcut> getShortcuts(String packageName, boolean includeAutoShortcuts, int limit) {
        final ArrayList<SesameShortcut> shortcuts = new ArrayList<>();
        if (!isBridgeConnected()
                || !BridgeState.enabled) return shortcuts;

        try {
            // When includeAutoShortcuts is true the "tempDeepLink" type is added to the two types
            // that are always queried.
            final String[] types = includeAutoShortcuts ?
                    new String[]{"deepLink", "tempDeepLink", "contact"} :
                    new String[]{"deepLink", "contact"};
            return ((SesameConnectionProxy) bridge).queryShortcutsFor(packageName, limit, types);
        } catch (Throwable e) {
            logError(e);
        }
        return shortcuts;
    }

    public static ArrayList<SesameShortcut> getAppComponents(int limit) {
        final ArrayList<SesameShortcut> components = new ArrayList<>();
        if (!isBridgeConnected() || !BridgeState.enabled) return components;

        try {
            final String[] types = new String[]{"appComponent"};
            // Passes null as the package name and asks only for the "appComponent" type.
            return ((SesameConnectionProxy) bridge).queryShortcutsFor(null, limit, types);
        } catch (Throwable e) {
            logError(e);
        }

        return components;
    }

    public static ArrayList<SesameShortcut> getShortcutsForComponent(ComponentName component,
                                                                     boolean includeAutoShortcuts, int limit) {
        final ArrayList<SesameShortcut> shortcuts = new ArrayList<>();
        if (!isBridgeConnected()
                || !BridgeState.enabled) return shortcuts;

        try {
            final String[] types = includeAutoShortcuts ?
                    new String[]{"deepLink", "tempDeepLink", "contact"} :
                    new String[]{"deepLink", "contact"};
            // Works like getShortcuts but filters by component; an empty list stands for both
            // failure and no matches.
            return ((SesameConnectionProxy) bridge).queryShortcutsForComponent(component, limit, types);
        } catch (Throwable e) {
            logError(e);
        }
        return shortcuts;
    }

    @TargetApi(25)
    public static android.content.pm.ShortcutInfo getShortcutInfo(Context context, SesameShortcut shortcut) {
        // LauncherApps.ShortcutQuery and ShortcutInfo only exist from API 25, so older devices
        // always get null.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) return null;

        try {
            if (!isBridgeConnected() || !BridgeState.enabled) return null;

            final BaseBundle bundle = ((SesameConnectionProxy) bridge).getShortcutInfoBundle(shortcut);
            final String bundleType = bundle.getString("type");
            // Only a bundle of type "DEEP_LINK_SHORTCUT_INFO" can be matched to a system shortcut;
            // any other type, including a missing one, gives null.
            if (!Objects.equals(bundleType, "DEEP_LINK_SHORTCUT_INFO")) return null;

            final String componentStr = bundle.getString("activityComponent");
            final String idStr = bundle.getString("shortcutId");
            if (TextUtils.isEmpty(componentStr) || TextUtils.isEmpty(idStr)) return null;

            // A malformed string makes unflattenFromString return null, the next call then throws,
            // and the catch turns that into a null result.
            final ComponentName component = ComponentName.unflattenFromString(componentStr);
            final String pkg = component.getPackageName();

            final LauncherApps launcherApps =
                    (LauncherApps) context.getSystemService(Context.LAUNCHER_APPS_SERVICE);
            final LauncherApps.ShortcutQuery query = new LauncherApps.ShortcutQuery();
            // Matching dynamic, manifest and pinned shortcuts lets the id be found whichever kind
            // it is.
            query.setQueryFlags(LauncherApps.ShortcutQuery.FLAG_MATCH_DYNAMIC
                    | LauncherApps.ShortcutQuery.FLAG_MATCH_MANIFEST | LauncherApps.ShortcutQuery.FLAG_MATCH_PINNED);
            query.setPackage(pkg);
            query.setActivity(component);
            query.setShortcutIds(Collections.singletonList(idStr));

            // LauncherApps.getShortcuts throws SecurityException unless this app has shortcut host
            // access; the exception is caught and null is returned.
            final List<android.content.pm.ShortcutInfo> shortcutInfos =
                    launcherApps.getShortcuts(query, Process.myUserHandle());
            if (shortcutInfos != null && !shortcutInfos.isEmpty()) {
                // The query is narrowed to one id, so the first match is taken.
                return shortcutInfos.get(0);
            }
        } catch (Throwable e) {
            logError(e);
        }
        return null;
    }

    public static boolean launchShortcutAction(Context context, ShortcutAction action) {
        if (!isBridgeConnected() || !BridgeState.enabled) return false;

        boolean intentHandled = false;
        try {
            // A null intent leaves intentHandled false, and markActionHandled is never called.
            final Intent intent = ((SesameConnectionProxy) bridge).createActionIntent(action);
            if (intent != null) {
                final ComponentName cn = intent.getComponent();
                final ComponentName expectedCn = new ComponentName(context, RelayActivity.class);

                final String intentAction = intent.getAction();
                final String intentRelayType = intent.getStringExtra("relay_type");

                final boolean componentMatches = Objects.equals(cn, expectedCn);
                final boolean actionMatches = TextUtils.equals(intentAction, "ninja.sesame.lib.bridge.v1.action.RELAY");
                final boolean relayTypeMatches = TextUtils.equals(intentRelayType, "shortcutInfo");
                // All three checks must pass; for example, a matching component and action with a
                // relay_type other than "shortcutInfo" goes to the startActivity branch.
                if (componentMatches && actionMatches && relayTypeMatches) {
                    // if this action is using the relay, we need to start the handler ourselves
                    intentHandled = handleRelayIntent(context, intent);
                } else {
                    // NEW_TASK is needed because the context may not be an Activity, and
                    // TASK_ON_HOME makes Back from the launched task return to home.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
                    context.startActivity(intent);
                    intentHandled = true;
                }

                // If handleRelayIntent returns false or startActivity throws, the action is not
                // marked handled.
                if (intentHandled) {
                    // we only tell the action processor "action handled" if we actually launched
                    // an intent. if an error occurred, we don't do anything.
                    ((SesameConnectionProxy) bridge).markActionHandled(action);
                }
            }
        } catch (Throwable e) {
            logError(e);
        }
        return intentHandled;
    }

    public static Intent wrapWithPendingIntent(Context context, Intent intent) {
        try {
            context = context.getApplicationContext();
            // Request code 0 and no flag but FLAG_IMMUTABLE, which Android 12 asks for, mean a
            // matching PendingIntent that already exists is reused instead of a new one being made.
            final PendingIntent pd = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
            // The PendingIntent wraps the intent as it was before this extra was added; the same
            // intent object is returned, and on failure it comes back without the extra.
            intent.putExtra("packageAuth", pd);
        } catch (Throwable e) {
            logError(e);
        }
        return intent;
    }

    public static Intent createOpenSettingsIntent(String packageName) {
        if (!isBridgeConnected() || !BridgeState.enabled) return null;

        try {
            final TreeSet<String> packages = BridgeState.packages;
            // Only an empty set triggers a refresh. The refresh runs synchronously and refills
            // this same TreeSet, so the contains check below sees the new entries. A set that is
            // not empty is used as it is.
            if (packages.isEmpty()) refreshEnabledPackages();

            // Returns null when the package is not in the enabled set, as well as when
            // disconnected or on failure.
            final boolean available = packages.contains(packageName);
            if (available) {
                return new Intent("ninja.sesame.app.action.OPEN_SETTINGS")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .setPackage("ninja.sesame.app.edge")
                        .putExtra("package", packageName);
            }
        } catch (Throwable e) {
            logError(e);
        }
        return null;
    }

    public static Intent createConfigIntent() {
        // Unlike most methods here, this does not check the connection or enabled state.
        return new Intent("ninja.sesame.app.action.CONFIG_INTEGRATION")
                .setPackage("ninja.sesame.app.edge")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    public static void refreshEnabledPackages() {
        try {
            if (!isBridgeConnected()
                    || !BridgeState.enabled
                    || bridge == null) return;

            final SesameConnectionProxy proxy = (SesameConnectionProxy) bridge;
            final Parcel data = Parcel.obtain();
            final Parcel reply = Parcel.obtain();
            final ArrayList<String> packages;
            try {
                // The interface token must come first so the remote stub accepts the transaction.
                data.writeInterfaceToken(SesameConnectStub.DESCRIPTOR);
                proxy.remote.transact(SesameConnectStub.GET_ENABLED_PACKAGES, data, reply, 0);
                // readException rethrows an exception reported by the remote side, so packages is
                // only assigned on success.
                reply.readException();
                packages = reply.createStringArrayList();
            } finally {
                // The finally block recycles both parcels even when transact or readException
                // throws.
                reply.recycle();
                data.recycle();
            }
            // Reached only after a successful reply, so a failed call leaves the previous set in
            // place instead of emptying it.
            BridgeState.packages.clear();
            BridgeState.packages.addAll(packages);
        } catch (Throwable e) {
            logError(e);
        }
    }

    public static void notifyService() {
        try {
            if (!isBridgeConnected() || !BridgeState.enabled) return;

            // argument-less call on the remote Sesame service (transaction 11)
            final SesameConnectionProxy proxy = (SesameConnectionProxy) bridge;
            final Parcel data = Parcel.obtain();
            final Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(SesameConnectStub.DESCRIPTOR);
                // No arguments are sent and nothing is read from the reply except a possible
                // remote exception.
                proxy.remote.transact(SesameConnectStub.NOTIFY, data, reply, 0);
                reply.readException();
            } finally {
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable e) {
            logError(e);
        }
    }

    public static void setIntegrationEnabled(Context context, boolean enabled,
                                             IntegrationOnComplete callback) {
        try {
            // The choice is stored and the in-memory flag set before the activity starts, so both
            // hold the new value even if startActivity fails.
            IntegrationStateHandler.storeEnabled(context, enabled);
            BridgeState.enabled = enabled;
            // The callback is kept in BridgeState for later delivery instead of being invoked
            // here.
            BridgeState.listener = callback;

            final Intent serviceIntent = new Intent(context, IntegrationActivity.class);
            serviceIntent.setAction("ninja.sesame.app.action.ENABLE_INTEGRATION");
            serviceIntent.putExtra("package", context.getPackageName());
            serviceIntent.putExtra("isIntegrationEnabled", enabled);
            // NEW_TASK is needed only when starting from a context that is not an Activity.
            if (!(context instanceof Activity)) {
                serviceIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(serviceIntent);
        } catch (Throwable e) {
            logError(e);
        }
    }

    public static void startConfirmIntegration(Context context) {
        try {
            // Always adds NEW_TASK, so any context can be passed.
            context.startActivity(
                    new Intent(context, IntegrationActivity.class)
                            .setAction("ninja.sesame.lib.bridge.v1.action.CONFIRM_INTEGRATION")
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (Throwable e) {
            logError(e);
        }
    }

    public static boolean checkIntegrationEnabled(Context context) {
        try {
            final boolean installed = IntegrationStateHandler.isIntegrationInstalled(context);
            // Short-circuits, so the provider is only queried when the integration is installed.
            final boolean enabled = installed && queryIntegrationEnabled(context);
            BridgeState.enabled = installed;
            // For example, installed true with query false stores false, sets the flag to false
            // and returns false; installed false skips the query and returns false.
            if (installed && !enabled) {
                // the stored state says enabled, but Sesame does not confirm it: clear the stored state
                IntegrationStateHandler.storeEnabled(context, false);
                BridgeState.enabled = false;
            }
            return installed && enabled;
        } catch (Throwable e) {
            logError(e);
            return false;
        }
    }

    // asks Sesame's content provider whether this package's integration is enabled
    public static boolean queryIntegrationEnabled(Context context) {
        // Declared outside the try so the finally block can close it.
        Cursor cursor = null;
        try {
            final String packageName = context.getPackageName();
            final Uri uri = IntegrationProvider.contentUri.buildUpon()
                    .appendQueryParameter("package", packageName).build();
            cursor = context.getContentResolver().query(uri, null, null, null, null);
            // A null cursor or an empty result counts as not enabled.
            if (cursor == null || !cursor.moveToNext()) return false;

            // getColumnIndex returns -1 for a missing column, getString then throws, and the catch
            // returns false.
            final String resultPackage = cursor.getString(cursor.getColumnIndex("package"));
            // The row must name this package; a row for any other package is rejected.
            if (!TextUtils.equals(packageName, resultPackage)) {
                logWarning("Sesame returned unexpected integration package: ctxPkg=%s, resultPkg=%s",
                        packageName, resultPackage);
                return false;
            }
            // parseBoolean gives true only for "true", ignoring case; null or any other text gives
            // false.
            return Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("enabled")));
        } catch (Throwable e) {
            logError(e);
            return false;
        } finally {
            // The cursor is closed on every path, including early returns and exceptions, and a
            // failure while closing is ignored.
            if (cursor != null && !cursor.isClosed()) {
                try {
                    cursor.close();
                } catch (Throwable e) {
                    // failures while closing are ignored
                }
            }
        }
    }

    public static SearchResults search(
            String queryTerm,
            int appLimit,
            int shortcutLimit,
            boolean includeQuickSearchResults,
            SuggestOnComplete suggestCallback,
            int suggestLimit) {
        final SearchResults results = new SearchResults();
        // The number is taken before any early return, so even searches that return empty use one
        // up.
        results.iter = sessionCounter.getAndIncrement();
        // queryTerm must be non-null, because this line runs outside the try.
        queryTerm = queryTerm.trim();
        results.queryTerm = queryTerm;
        // A negative limit means no limit; for example, -1 becomes Integer.MAX_VALUE.
        if (appLimit < 0) appLimit = Integer.MAX_VALUE;
        if (shortcutLimit < 0) shortcutLimit = Integer.MAX_VALUE;
        if (suggestLimit < 0) suggestLimit = Integer.MAX_VALUE;

        if (!isBridgeConnected() || !BridgeState.enabled) return results;

        if (TextUtils.isEmpty(queryTerm)) {
            return results;
        }

        // Negative limits were already raised to MAX_VALUE, so only an explicit 0 blocks a
        // category here.
        if (appLimit == 0 && shortcutLimit == 0 && !includeQuickSearchResults
                && (suggestCallback == null || suggestLimit == 0)) {
            // all quick results and suggestions were blocked
            return results;
        }

        try {
            // query app components, then contacts and deep-link shortcuts
            final String[] appTypes = new String[]{"appComponent"};
            // A limit of 0 skips the remote call for that category instead of asking for zero
            // results.
            if (appLimit > 0) results.appResults.addAll(
                    ((SesameConnectionProxy) bridge).searchShortcuts(queryTerm, appLimit, appTypes));
            final String[] shortcutTypes = new String[]{
                    "deepLink",
                    "tempDeepLink",
                    "contact"
            };
            if (shortcutLimit > 0) results.shortcutResults.addAll(
                    ((SesameConnectionProxy) bridge).searchShortcuts(queryTerm, shortcutLimit, shortcutTypes));

            // query Quick Search results
            if (includeQuickSearchResults) {
                results.quickSearchResults.addAll(((SesameConnectionProxy) bridge).searchQuickSearch(queryTerm));
            }

            // query suggestions in the background
            if (suggestCallback != null && suggestLimit > 0) {
                // The task gets the same results object and runs on workerPool, so search returns
                // without waiting for suggestions.
                new SuggestTask(results, suggestCallback, suggestLimit).executeOnExecutor(workerPool);
            }
        } catch (Throwable e) {
            logError(e);
        }
        return results;
    }

    public static void updatePackageAsync(Context context, String packageName) {
        if (!isBridgeConnected() || !BridgeState.enabled) return;

        // Runs on the single-thread executor, so updates for several packages are applied one
        // after another.
        new PackageUpdateTask(context, packageName).executeOnExecutor(singleExecutor);
    }

    public static ArrayList<ShortcutUsage> getShortcutUsages(
            long timeBegin, long timeEnd, int maxResults, String[] types) {
        // Returns null, not an empty list, when disconnected or on any failure.
        if (!isBridgeConnected() || !BridgeState.enabled) return null;

        try {
            final Bundle bundle = ((SesameConnectionProxy) bridge).getShortcutUsages(timeBegin, timeEnd, maxResults, types);
            // The bundle needs this class loader before it can unparcel SesameShortcut objects.
            bundle.setClassLoader(SesameShortcut.class.getClassLoader());
            final Parcelable[] parcelables = bundle.getParcelableArray("shortcuts");
            // Converts the Parcelable[] to SesameShortcut[]; an element of any other type throws
            // ArrayStoreException, which the catch turns into null.
            SesameShortcut[] shortcuts = Arrays.copyOf(
                    parcelables, parcelables.length,
                    SesameShortcut[].class);
            final int[] openCounts = bundle.getIntArray("openCounts");
            final long[] lastOpens = bundle.getLongArray("lastOpens");
            final ArrayList<ShortcutUsage> usages = new ArrayList<>(shortcuts.length);
            // The three arrays are parallel by index. If openCounts or lastOpens is shorter than
            // shortcuts, the index goes out of bounds and the method returns null.
            for (int i = 0; i < shortcuts.length; i++) {
                final ShortcutUsage usage = new ShortcutUsage();
                usage.shortcut = shortcuts[i];
                usage.openCount = openCounts[i];
                usage.lastOpened = lastOpens[i];
                usages.add(usage);
            }
            return usages;
        } catch (Throwable e) {
            logError(e);
            return null;
        }
    }

    public static void saveDialogParams(Context context, int parentX, int parentY, int width, int height) {
        try {
            // For example, (10, 20, 300, 400) is stored as "10,20,300,400".
            final String params =
                    String.format("%s,%s,%s,%s", parentX, parentY, width, height);
            // prefs and editor are created on first use and then kept in IntegrationStateHandler's
            // static fields, so later calls reuse that editor.
            if (IntegrationStateHandler.editor == null) {
                if (IntegrationStateHandler.prefs == null) {
                    IntegrationStateHandler.prefs = context.getSharedPreferences("sesame_lib_prefs", Context.MODE_PRIVATE);
                }
                IntegrationStateHandler.editor = IntegrationStateHandler.prefs.edit();
            }
            // commit writes synchronously on the calling thread.
            IntegrationStateHandler.editor.putString("customIntegrationDialogParams", params).commit();
        } catch (Throwable e) {
            logError(e);
        }
    }
    // endregion
}
