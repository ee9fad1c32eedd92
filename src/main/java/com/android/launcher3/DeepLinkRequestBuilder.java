/*
 * Holds five untyped slots whose meaning depends on which constructor or setter filled them, and
 * groups of methods read them as different types. The navigation group keeps a Context, an Intent,
 * a NavGraph and a list of DestinationEntry, then turns the destinations into a task stack of
 * intents. The content-values group keeps ContentValues, a Context, an AppInfoDialog, a Bitmap and
 * a UserHandle, then writes a row through the ContentResolver. Other methods build sync,
 * stack-trace, event and symbol records from the slots, or track entries across three sets.
 * Reading an instance through another group's casts fails at run time.
 */
package com.android.launcher3;

import android.accounts.Account;
import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.UserHandle;

import com.android.launcher3.compat.UserManagerCompat;

import java.security.Signature;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.Mac;

public final class DeepLinkRequestBuilder {
    /**
     * Holds a Context, Intent, Cipher, String, Set or other value, depending on the constructor or
     * caller; each method casts it to the type its group expects.
     */
    public Object intent;
    public Object graph;
    public Object destinations;
    public Object target;
    public Object auxValue;

    public DeepLinkRequestBuilder() {
    }

    public DeepLinkRequestBuilder(int i) {
        // Only variant 7 starts out with the default policy.
        if (i != 7) {
            return;
        }
        this.auxValue = SyncPolicy.DEFAULT;
    }

    /**
     * Goes through mode 4, so the slots hold ContentValues and the Context, and keeps the dialog
     * whose uri and selection updateRows uses.
     */
    public DeepLinkRequestBuilder(Context context, AppInfoDialog appInfoDialog) {
        this(context, 4);
        this.graph = appInfoDialog;
    }

    /**
     * Any mode other than 4 prepares a navigation deep link; mode 4 prepares an empty
     * ContentValues to be filled through the put methods.
     */
    public DeepLinkRequestBuilder(Context context, int i) {
        if (i != 4) {
            Intrinsics.checkNotNull("context", context);
            this.target = context;
            if (context instanceof Activity) {
                // An Activity context makes the intent relaunch that same activity class.
                this.intent = new Intent((Context) this.target, ((Context) this.target).getClass());
            } else {
                // Otherwise the package's launch intent is used, or an empty Intent when the
                // package has none.
                Intent intent = context.getPackageManager().getLaunchIntentForPackage(((Context) this.target).getPackageName());
                if (intent == null) {
                    intent = new Intent();
                }
                this.intent = intent;
            }
            ((Intent) this.intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // The list starts empty, and createPendingIntentBuilder rejects an empty list.
            this.destinations = new ArrayList();
            return;
        }
        this.target = new ContentValues();
        this.intent = context;
    }

    /**
     * Each of the three crypto constructors stores its object in a different slot and nulls the
     * rest, so the filled slot tells which kind was given.
     */
    public DeepLinkRequestBuilder(Signature signature) {
        this.target = signature;
        this.intent = null;
        this.graph = null;
        this.destinations = null;
        this.auxValue = null;
    }

    public DeepLinkRequestBuilder(Cipher cipher) {
        this.target = null;
        this.intent = cipher;
        this.graph = null;
        this.destinations = null;
        this.auxValue = null;
    }

    public DeepLinkRequestBuilder(Mac mac) {
        this.target = null;
        this.intent = null;
        this.graph = mac;
        this.destinations = null;
        this.auxValue = null;
    }

    /**
     * Wraps existing values; graph stays null, so updateRows writes nothing and returns 0.
     */
    public DeepLinkRequestBuilder(ContentValues contentValues, Context context) {
        this.target = contentValues;
        this.intent = context;
    }

    public DeepLinkRequestBuilder(NavController navController) {
        // Mode 2 is not 4, so this takes the navigation path, then keeps the controller's graph
        // for lookups.
        this(navController.context, 2);
        Intrinsics.checkNotNull("navController", navController);
        this.graph = navController.getGraph();
    }

    /**
     * Throws IllegalArgumentException naming the first destination id that the graph does not
     * contain.
     */
    public final void validateDestinations() {
        Iterator it = ((List) this.destinations).iterator();
        while (it.hasNext()) {
            int i = ((DestinationEntry) it.next()).destId;
            if (findDestinationById(i) == null) {
                int i2 = NavDestination.idCounter;
                throw new IllegalArgumentException("Navigation destination " + ResourceNames.getResourceName((Context) this.target, i) + " cannot be found in the navigation graph " + ((NavGraph) this.graph));
            }
        }
    }

    /**
     * Walks a NodeQueue seeded with the root graph, polling each node and enqueueing the children
     * of any nested NavGraph, and returns the first node whose id matches, or null once the queue
     * is empty.
     */
    public final NavDestination findDestinationById(int i) {
        NodeQueue nodeQueue = new NodeQueue();
        NavGraph navGraph = (NavGraph) this.graph;
        Intrinsics.requireNonNull(navGraph);
        nodeQueue.add(navGraph);
        while (!nodeQueue.isEmpty()) {
            NavDestination navDestination = nodeQueue.poll();
            if (navDestination.id == i) {
                return navDestination;
            }
            if (navDestination instanceof NavGraph) {
                NavGraphIterator it = new NavGraphIterator((NavGraph) navDestination);
                while (it.hasNext()) {
                    nodeQueue.add(it.next());
                }
            }
        }
        return null;
    }

    /**
     * Requires a graph and at least one destination, and throws IllegalStateException otherwise.
     */
    public final IntentStackBuilder createPendingIntentBuilder() {
        if (((NavGraph) this.graph) == null) {
            throw new IllegalStateException("You must call setGraph() before constructing the deep link");
        }
        if (((List) this.destinations).isEmpty()) {
            throw new IllegalStateException("You must call setDestination() or addDestination() before constructing the deep link");
        }
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        NavDestination navDestination = null;
        Iterator it = ((List) this.destinations).iterator();
        while (it.hasNext()) {
            DestinationEntry destinationEntry = (DestinationEntry) it.next();
            int i = destinationEntry.destId;
            NavDestination findDestinationById = findDestinationById(i);
            if (findDestinationById == null) {
                int i2 = NavDestination.idCounter;
                throw new IllegalArgumentException("Navigation destination " + ResourceNames.getResourceName((Context) this.target, i) + " cannot be found in the navigation graph " + ((NavGraph) this.graph));
            }
            // The previous destination is passed in so each entry adds only its own deep-link ids.
            // Every id is paired with that entry's args, which keeps the two lists the same
            // length. If A yields 3 ids and B yields 2, there are 5 ids, with A's args repeated 3
            // times followed by B's args twice.
            for (int i3 : findDestinationById.getDeepLinkIds(navDestination)) {
                arrayList.add(Integer.valueOf(i3));
                arrayList2.add(destinationEntry.args);
            }
            navDestination = findDestinationById;
        }
        // The ids go into the intent as an int array, and the args as a parallel parcelable list.
        int[] array = IntArrays.toIntArray(arrayList);
        ((Intent) this.intent).putExtra("android-support-nav:controller:deepLinkIds", array);
        ((Intent) this.intent).putParcelableArrayListExtra("android-support-nav:controller:deepLinkArgs", arrayList2);
        Context context = (Context) this.target;
        IntentStackBuilder intentStackBuilder = new IntentStackBuilder(context);
        // A copy is put on the stack, so later extras added to stack members do not change the
        // stored intent.
        Intent intent = new Intent((Intent) this.intent);
        ComponentName component = intent.getComponent();
        // An intent with no explicit component is resolved through the package manager. If nothing
        // resolves, only the copy is added.
        if (component == null) {
            component = intent.resolveActivity(intentStackBuilder.context.getPackageManager());
        }
        if (component != null) {
            intentStackBuilder.addComponent(component);
        }
        intentStackBuilder.intents.add(intent);
        ArrayList arrayList3 = intentStackBuilder.intents;
        int size = arrayList3.size();
        // Every intent in the stack, null entries excepted, carries the full deep-link intent as
        // an extra.
        for (int i4 = 0; i4 < size; i4++) {
            Intent intent2 = (Intent) arrayList3.get(i4);
            if (intent2 != null) {
                intent2.putExtra("android-support-nav:controller:deepLinkIntent", (Intent) this.intent);
            }
        }
        return intentStackBuilder;
    }

    /**
     * Stores the icon and its profile for prepareValues to compare against the cache.
     */
    public final void setIconAndProfile(Bitmap bitmap, UserHandle userHandle) {
        this.destinations = bitmap;
        this.auxValue = userHandle;
    }

    /**
     * Writes the icon only when it is a different object from the cached icon for that user.
     * Writing it encodes PNG bytes and clears the pending bitmap, so a second call does not write
     * it again.
     */
    public final ContentValues prepareValues(Context context) {
        if (((Bitmap) this.destinations) != null) {
            AppDataCache appDataCache = AppServices.forContext(context).appDataCache;
            Bitmap bitmap = (Bitmap) this.destinations;
            UserHandle userHandle = (UserHandle) this.auxValue;
            if (appDataCache.getIconCache(userHandle).icon != bitmap) {
                ((ContentValues) this.target).put("icon", ContextUtils.bitmapToPngBytes((Bitmap) this.destinations));
                this.destinations = null;
            }
        }
        return (ContentValues) this.target;
    }

    public final void putString(String str, String str2) {
        ((ContentValues) this.target).put(str, str2);
    }

    /**
     * A null title is stored as null, and any other CharSequence as its String form.
     */
    public final void putTitle(CharSequence charSequence) {
        ((ContentValues) this.target).put("title", charSequence == null ? null : charSequence.toString());
    }

    public final void putLong(String str, Long l) {
        ((ContentValues) this.target).put(str, l);
    }

    public final void putInteger(String str, Integer num) {
        ((ContentValues) this.target).put(str, num);
    }

    /**
     * Stores the intent as a URI string built with flags 0, or null.
     */
    public final void putIntent(Intent intent) {
        ((ContentValues) this.target).put("intent", intent == null ? null : intent.toUri(0));
    }

    /**
     * Converts the profile to its serial number, using the Context kept in the intent slot.
     */
    public final void putProfileId(UserHandle userHandle) {
        putLong("profileId", UserManagerCompat.getInstance((Context) this.intent).getSerialNumberForUser(userHandle));
    }

    /**
     * Returns the number of rows ContentResolver.update reports, or 0 when no dialog supplies a
     * uri and selection.
     */
    public final int updateRows() {
        int i = 0;
        if (((AppInfoDialog) this.graph) != null) {
            ContentResolver contentResolver = ((Context) this.intent).getContentResolver();
            Uri uri = ((AppInfoDialog) this.graph).uri;
            ContentValues prepareValues = prepareValues((Context) this.intent);
            Object obj = this.graph;
            i = contentResolver.update(uri, prepareValues, ((AppInfoDialog) obj).selection, ((AppInfoDialog) obj).selectionArgs);
        }
        return i;
    }

    /**
     * Passes all five slots through without any checks, so unset values arrive as null.
     */
    public final SyncRequest buildAccountRequest() {
        return new SyncRequest((Account) this.target, (SyncExtras) this.intent, (String) this.graph, (String) this.destinations, (SyncPolicy) this.auxValue);
    }

    /**
     * Collects the names of missing required fields; intent and destinations are optional. With
     * target and graph null the message ends " type frames".
     */
    public final StackTraceInfo buildStackTraceInfo() {
        String str = ((String) this.target) == null ? " type" : "";
        if (((FileCollection) this.graph) == null) {
            str = str.concat(" frames");
        }
        if (((Integer) this.auxValue) == null) {
            str = StringConcat.concat(str, " overflowCount");
        }
        if (str.isEmpty()) {
            return new StackTraceInfo((String) this.target, (String) this.intent, (FileCollection) this.graph, (StackFrameList) this.destinations, (Integer) this.auxValue);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    /**
     * Timestamp, type, app and device are required, and the level in auxValue may be null.
     */
    public final EventRecord buildEventRecord() {
        String str = ((Long) this.target) == null ? " timestamp" : "";
        if (((String) this.intent) == null) {
            str = str.concat(" type");
        }
        if (((AppRef) this.graph) == null) {
            str = StringConcat.concat(str, " app");
        }
        if (((DeviceInfo) this.destinations) == null) {
            str = StringConcat.concat(str, " device");
        }
        if (str.isEmpty()) {
            return new EventRecord((Long) this.target, (String) this.intent, (AppRef) this.graph, (DeviceInfo) this.destinations, (EventLevel) this.auxValue);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    /**
     * Pc, symbol, offset and importance are required, and the String in graph may be null.
     */
    public final SymbolEntry buildSymbolEntry() {
        String str = ((Long) this.target) == null ? " pc" : "";
        if (((String) this.intent) == null) {
            str = str.concat(" symbol");
        }
        if (((Long) this.destinations) == null) {
            str = StringConcat.concat(str, " offset");
        }
        if (((Integer) this.auxValue) == null) {
            str = StringConcat.concat(str, " importance");
        }
        if (str.isEmpty()) {
            return new SymbolEntry((Long) this.target, (String) this.intent, (String) this.graph, (Long) this.destinations, (Integer) this.auxValue);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    /**
     * A duplicate returns false from add, so it never notifies. If the given set is one of the
     * three and all start empty, the first add makes the total 1 and notifies; the next makes it 2
     * and does not.
     */
    public final void addToSetAndNotify(Set set, Object obj) {
        if (set.add(obj)) {
            int size = ((Set) this.intent).size();
            int size2 = ((Set) this.graph).size() + size;
            // Notify only when this is the first entry across all three sets.
            if (((Set) this.destinations).size() + size2 == 1) {
                ((EntryCallback) this.target).onFirstEntry((EntryKey) this.auxValue);
            }
        }
    }
}
