/*
 * Queues requests to add launcher items in shared preferences and later replays them into the
 * launcher's event queue, all on the handler's looper thread. Only mode 0 has its own handling.
 * Message 1 carries a (Context, PendingItem) pair, turns the item into a JSON string and adds it
 * to the "apps_to_install" string set. Message 2 carries a Context and rebuilds each stored string
 * into a PendingItem. It keeps those whose target still resolves and is enabled, clears the set
 * and posts the survivors as one ItemsEvent. The two messages share only that preference key, so
 * an item reaches the queue only if message 1 ran before message 2.
 */
package com.android.launcher3;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.Intent;
import android.content.Intent.ShortcutIconResource;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.UserHandle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Pair;

import com.android.launcher3.compat.LauncherAppsCompat;
import com.android.launcher3.compat.UserManagerCompat;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONStringer;

import projekt.launcher.App;

public class InstallShortcutHandler extends Handler {
    /**
     * Selects the dispatch in handleMessage: only 0 has handling of its own, and every other value
     * goes to Handler.handleMessage.
     */
    public final int mode;

    public InstallShortcutHandler(Looper looper, int mode) {
        super(looper);
        this.mode = mode;
    }

    /**
     * Handler consults the callback first, and if it returns true for a message, handleMessage is
     * never called for that message.
     */
    public InstallShortcutHandler(Looper looper, Handler.Callback callback, int mode) {
        super(looper, callback);
        this.mode = mode;
    }

    @Override
    public void handleMessage(Message msg) {
        // Within mode 0, a what other than 1 or 2 falls to the outer break and is dropped without
        // reaching the base class.
        switch (mode) {
            case 0:
                switch (msg.what) {
                    case 1: {
                        // The sender must put a Pair whose second is the PendingItem to save; the
                        // user serial lookup below uses the item's own context.
                        @SuppressWarnings("unchecked")
                        Pair<Context, PendingItem> contextItemPair = (Pair<Context, PendingItem>) msg.obj;
                        final PendingItem item = contextItemPair.second;
                        final Intent addIntent = item.addIntent;
                        JSONStringer jsonStringer;
                        String json = null;
                        try {
                            final LauncherActivityInfo info = item.activityInfo;
                            final UserHandle user = item.user;
                            final Context context = item.context;
                            final Intent shortcutLaunchIntent = item.launchIntent;
                            // The kind is chosen by the first non-null of activityInfo,
                            // shortcutInfo and appWidgetInfo, in that order; an item with none of
                            // them is treated as a legacy shortcut built from addIntent.
                            final boolean isAppShortcut = info != null;
                            final boolean isDeepShortcut = item.shortcutInfo != null;
                            final boolean isAppWidget = item.appWidgetInfo != null;
                            if (isAppShortcut) {
                                // Typed items store only the launch intent as a URI, one kind flag
                                // and the user's serial number, e.g. {"intent.launch": uri,
                                // "isAppShortcut": true, "userHandle": serial}; everything else is
                                // looked up again from the system when the queue is flushed.
                                jsonStringer = new JSONStringer().object().key("intent.launch").value(shortcutLaunchIntent.toUri(0))
                                        .key("isAppShortcut").value(true)
                                        .key("userHandle").value(UserManagerCompat.getInstance(context).getSerialNumberForUser(user))
                                        .endObject();
                            } else if (isDeepShortcut) {
                                jsonStringer = new JSONStringer().object().key("intent.launch").value(shortcutLaunchIntent.toUri(0))
                                        .key("isDeepShortcut").value(true)
                                        .key("userHandle").value(UserManagerCompat.getInstance(context).getSerialNumberForUser(user))
                                        .endObject();
                            } else if (isAppWidget) {
                                jsonStringer = new JSONStringer().object().key("intent.launch").value(shortcutLaunchIntent.toUri(0))
                                        .key("isAppWidget").value(true)
                                        .key("userHandle").value(UserManagerCompat.getInstance(context).getSerialNumberForUser(user))
                                        .endObject();
                            } else {
                                // The launch intent is changed in place before it is encoded, so
                                // the stored URI carries the result: an intent with no action gets
                                // ACTION_VIEW, and a MAIN intent in the LAUNCHER category gets
                                // NEW_TASK and RESET_TASK_IF_NEEDED.
                                if (shortcutLaunchIntent.getAction() == null) {
                                    shortcutLaunchIntent.setAction(Intent.ACTION_VIEW);
                                } else if (shortcutLaunchIntent.getAction().equals(Intent.ACTION_MAIN)
                                        && shortcutLaunchIntent.getCategories() != null && shortcutLaunchIntent.getCategories().contains(Intent.CATEGORY_LAUNCHER)) {
                                    shortcutLaunchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                                }
                                CharSequence nameCs = item.label;
                                // Only read, keeps the receiver class initialized
                                int receiverFlag = InstallShortcutReceiver.installQueueDisabledFlags;
                                // Without a label, the name falls back to the target activity's
                                // label, and to an empty string if that activity cannot be found,
                                // so name is never null.
                                if (nameCs == null) {
                                    nameCs = "";
                                    try {
                                        PackageManager pm = context.getPackageManager();
                                        ActivityInfo activityInfo = pm.getActivityInfo(shortcutLaunchIntent.getComponent(), 0);
                                        nameCs = activityInfo.loadLabel(pm);
                                    } catch (PackageManager.NameNotFoundException ignored) {
                                    }
                                }
                                String name = nameCs.toString();

                                // Both icon forms are written when both extras are present; on
                                // replay the bitmap takes precedence.
                                Bitmap icon = addIntent.getParcelableExtra(Intent.EXTRA_SHORTCUT_ICON);
                                ShortcutIconResource iconResource = addIntent.getParcelableExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE);
                                jsonStringer = new JSONStringer().object().key("intent.launch").value(shortcutLaunchIntent.toUri(0))
                                        .key("name").value(name);
                                if (icon != null) {
                                    // The bitmap is stored inline as Base64 text of its PNG bytes,
                                    // inside the same preference string as the rest of the item.
                                    byte[] iconData = LauncherUtils.bitmapToPngBytes(icon);
                                    jsonStringer = jsonStringer.key("icon").value(Base64.encodeToString(iconData, 0, iconData.length, 0));
                                }
                                if (iconResource != null) {
                                    jsonStringer = jsonStringer.key("iconResource").value(iconResource.resourceName)
                                            .key("iconResourcePackage").value(iconResource.packageName);
                                }
                                jsonStringer = jsonStringer.endObject();
                            }
                            json = jsonStringer.toString();
                        } catch (JSONException e) {
                            Log.d("InstallShortcutReceiver", "Exception when adding shortcut: " + e);
                        }
                        Context context = contextItemPair.first;
                        // Only read, keeps these classes initialized
                        boolean isApi34OrHigher = LauncherUtils.isApi34OrHigher;
                        HashSet installedApps = App.installedApps;
                        SharedPreferences prefs = PreferencesHolder.getInstance().sharedPreferences;
                        // The set returned by getStringSet must not be modified, so a copy is
                        // edited and written back; identical JSON strings collapse into one entry.
                        Set<String> currentItemSet = prefs.getStringSet("apps_to_install", null);
                        Set<String> itemSet = null;
                        if (currentItemSet != null) {
                            itemSet = new HashSet<>(currentItemSet);
                        } else {
                            itemSet = new HashSet<>(1);
                        }
                        itemSet.add(json);
                        // apply() writes to disk asynchronously but updates the in-memory
                        // preferences at once, so a later message 2 on this looper sees the new
                        // entry.
                        prefs.edit().putStringSet("apps_to_install", itemSet).apply();
                        break;
                    }
                    case 2: {
                        Context context = (Context) msg.obj;
                        EventQueue eventQueue = LauncherAppState.getInstance(context).eventQueue;
                        // With no listener to receive the event, it returns before touching the
                        // preference, so the queued entries survive for a later flush.
                        if (eventQueue.getListener() == null) {
                            return;
                        }
                        ArrayList items = new ArrayList<>();
                        // Only read, keeps these classes initialized
                        boolean isApi34OrHigher = LauncherUtils.isApi34OrHigher;
                        HashSet installedApps = App.installedApps;
                        SharedPreferences prefs = PreferencesHolder.getInstance().sharedPreferences;
                        Set<String> itemsToInstall = prefs.getStringSet("apps_to_install", null);
                        if (itemsToInstall != null) {
                            LauncherAppsCompat launcherApps = LauncherAppsCompat.getInstance(context);
                            // Each entry is parsed and checked on its own; a failure only drops
                            // that entry.
                            for (String itemJsonString : itemsToInstall) {
                                int receiverFlag = InstallShortcutReceiver.installQueueDisabledFlags;
                                PendingItem pendingItem;
                                try {
                                    ShortcutJson shortcutJson = new ShortcutJson(itemJsonString, context);
                                    UserHandle user = shortcutJson.userHandle;
                                    Intent shortcutLaunchIntent = shortcutJson.launchIntent;
                                    // The kind flags are tested in the same priority order used
                                    // when writing.
                                    if (shortcutJson.optBoolean("isAppShortcut")) {
                                        // An app shortcut survives only if the launch intent still
                                        // resolves to an activity for that user.
                                        LauncherActivityInfo info = LauncherAppsCompat.getInstance(context).resolveActivity(shortcutLaunchIntent, user);
                                        if (info == null) {
                                            pendingItem = null;
                                        } else {
                                            pendingItem = new PendingItem(info, context);
                                        }
                                    } else if (shortcutJson.optBoolean("isDeepShortcut")) {
                                        // A deep shortcut is looked up by the shortcut_id extra
                                        // within the intent's package; only the first match is
                                        // used, and no match drops the entry.
                                        String shortcutId = shortcutLaunchIntent.getStringExtra("shortcut_id");
                                        String packageName = shortcutLaunchIntent.getPackage();
                                        List existingShortcuts = DeepShortcutHelper.getInstance(context).getShortcutInfos(packageName, Arrays.asList(shortcutId), user);
                                        if (existingShortcuts.isEmpty()) {
                                            pendingItem = null;
                                        } else {
                                            pendingItem = new PendingItem((DeepShortcutInfo) existingShortcuts.get(0), context);
                                        }
                                    } else if (shortcutJson.optBoolean("isAppWidget")) {
                                        // A missing widget id extra reads as 0; the widget is kept
                                        // only if its current provider equals the intent's
                                        // component and its profile equals the stored user, so an
                                        // id now bound to a different widget is not restored.
                                        int appWidgetId = shortcutLaunchIntent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0);
                                        AppWidgetProviderInfo info = AppWidgetManager.getInstance(context).getAppWidgetInfo(appWidgetId);
                                        if (info != null
                                                && info.provider.equals(shortcutLaunchIntent.getComponent())
                                                && info.getProfile().equals(user)) {
                                            pendingItem = new PendingItem(context, appWidgetId, info);
                                        } else {
                                            pendingItem = null;
                                        }
                                    } else {
                                        // Legacy shortcuts are rebuilt into an add-intent carrying
                                        // the same extras that message 1 read: launch intent, name
                                        // and one icon form.
                                        Intent addIntent = new Intent();
                                        addIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutLaunchIntent);
                                        addIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, shortcutJson.getString("name"));
                                        final String iconB64 = shortcutJson.optString("icon"), iconResource = shortcutJson.optString("iconResource"),
                                                iconResourcePackage = shortcutJson.optString("iconResourcePackage");
                                        // When both icon forms were stored, the bitmap is used and
                                        // the resource is ignored.
                                        if (iconB64 != null && !iconB64.isEmpty()) {
                                            final byte[] iconData = Base64.decode(iconB64, 0);
                                            addIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON, BitmapFactory.decodeByteArray(iconData, 0, iconData.length));
                                        } else if (iconResource != null && !iconResource.isEmpty()) {
                                            ShortcutIconResource shortcutIconResource = new ShortcutIconResource();
                                            shortcutIconResource.resourceName = iconResource;
                                            shortcutIconResource.packageName = iconResourcePackage;
                                            addIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, shortcutIconResource);
                                        }
                                        pendingItem = new PendingItem(addIntent, user, context);
                                    }
                                } catch (JSONException | URISyntaxException e) {
                                    Log.d("InstallShortcutReceiver", "Exception reading shortcut to add: " + e);
                                    pendingItem = null;
                                }
                                if (pendingItem != null) {
                                    final String packageName;
                                    final Intent pendingItemLaunchIntent = pendingItem.launchIntent;
                                    // The package comes from the explicit component when there is
                                    // one, otherwise from the intent's package.
                                    if (pendingItemLaunchIntent.getComponent() == null) {
                                        packageName = pendingItemLaunchIntent.getPackage();
                                    } else {
                                        packageName = pendingItemLaunchIntent.getComponent().getPackageName();
                                    }
                                    // Items with no package skip the check; all others must have
                                    // their package enabled for the item's user.
                                    if (TextUtils.isEmpty(packageName) || launcherApps.isPackageEnabledForProfile(packageName, pendingItem.user)) {
                                        items.add(pendingItem.toItem());
                                    }
                                }
                            }
                            // The whole key is removed after the loop, so entries dropped above
                            // are discarded rather than retried.
                            prefs.edit().remove("apps_to_install").apply();
                            if (!items.isEmpty()) {
                                // All surviving items go out in one event with type 0, and no
                                // event is posted for an empty batch.
                                eventQueue.post(new ItemsEvent(0, items));
                            }
                        }
                        break;
                    }
                }
                break;
            default:
                super.handleMessage(msg);
                break;
        }
    }
}
