// Stand-in for the Sesame search app's service (ISesameConnect, bound at
// ninja.sesame.app.edge/ninja.sesame.lib.bridge.v1_1.SesameConnect), which can't be had here. Its
// binder answers the bridge's transactions (SesameConnectStub) from the table of shortcuts below:
// searches match labels, an app's shortcuts match its package or activity, an action's intent opens
// the row's link or activity, and handled actions are counted as the shortcut's usage. Register it
// in Robolectric for the bridge's intent.
package sesameapp;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import com.android.launcher3.SesameConnectStub;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TreeSet;
import java.util.function.Predicate;

import ninja.sesame.lib.bridge.v1.SesameShortcut;
import ninja.sesame.lib.bridge.v1.ShortcutAction;

public final class SesameService extends Binder {
    /** Each shortcut: id, type, label, package, activity (or null), link (or null), platform shortcut id (or null). */
    static final String[][] TABLE = {
            {"maps-home", "deepLink", "Maps: directions home", "com.example.maps", "com.example.maps.Main", "geo:0,0?q=home", "home"},
            {"maps-work", "deepLink", "Maps: directions to work", "com.example.maps", "com.example.maps.Main", "geo:0,0?q=work", null},
            {"mail-inbox", "deepLink", "Mail: inbox", "com.example.mail", "com.example.mail.Main", "mailto:", null},
            {"contact-ada", "contact", "Ada Lovelace", "com.android.contacts", null, "tel:5550100", null},
            {"app-maps", "appComponent", "Maps", "com.example.maps", "com.example.maps.Main", null, null},
            {"app-mail", "appComponent", "Mail", "com.example.mail", "com.example.mail.Main", null, null},
    };

    /** What the launcher told the service: "handled <id>", "update <package>", "notify". */
    public final List<String> received = new ArrayList<>();
    final HashMap<String, long[]> usage = new HashMap<>();

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        if (code < SesameConnectStub.QUERY_SHORTCUTS || code > SesameConnectStub.SUGGEST) return false;
        data.enforceInterface(SesameConnectStub.DESCRIPTOR);
        reply.writeNoException();
        switch (code) {
            case SesameConnectStub.QUERY_SHORTCUTS: {
                String packageName = data.readString();
                reply.writeTypedList(find(row -> packageName == null || packageName.equals(row[3]), data.readInt(), data.createStringArray()));
                break;
            }
            case SesameConnectStub.QUERY_SHORTCUTS_FOR_COMPONENT: {
                ComponentName component = ComponentName.unflattenFromString(data.readString());
                reply.writeTypedList(find(row -> component.equals(component(row)), data.readInt(), data.createStringArray()));
                break;
            }
            case SesameConnectStub.SEARCH_SHORTCUTS: {
                String term = data.readString().toLowerCase(Locale.ROOT);
                reply.writeTypedList(find(row -> row[2].toLowerCase(Locale.ROOT).contains(term), data.readInt(), data.createStringArray()));
                break;
            }
            case SesameConnectStub.SEARCH_QUICK_SEARCH: {
                String term = data.readString().toLowerCase(Locale.ROOT);
                reply.writeTypedList(find(row -> row[2].toLowerCase(Locale.ROOT).contains(term), -1, new String[]{"quickSearch"}));
                break;
            }
            case SesameConnectStub.SUGGEST: {
                String term = data.readString().toLowerCase(Locale.ROOT);
                ArrayList<String> labels = new ArrayList<>();
                for (SesameShortcut s : find(row -> row[2].toLowerCase(Locale.ROOT).startsWith(term), data.readInt(), null)) {
                    labels.add(s.displayLabel);
                }
                reply.writeStringList(labels);
                break;
            }
            case SesameConnectStub.GET_SHORTCUT_INFO_BUNDLE: {
                String[] row = row(data.readString());
                Bundle bundle = new Bundle();
                bundle.putString("type", row != null && row[6] != null ? "DEEP_LINK_SHORTCUT_INFO" : "NONE");
                if (row != null && row[6] != null) {
                    bundle.putString("activityComponent", component(row).flattenToString());
                    bundle.putString("shortcutId", row[6]);
                }
                reply.writeBundle(bundle);
                break;
            }
            case SesameConnectStub.GET_ENABLED_PACKAGES: {
                TreeSet<String> packages = new TreeSet<>();
                for (String[] row : TABLE) packages.add(row[3]);
                reply.writeStringList(new ArrayList<>(packages));
                break;
            }
            case SesameConnectStub.CREATE_ACTION_INTENT: {
                String[] row = row(data.readTypedObject(ShortcutAction.CREATOR).shortcutId);
                Intent intent = row == null ? null : row[5] != null
                        ? new Intent(Intent.ACTION_VIEW, Uri.parse(row[5])).setPackage(row[4] == null ? null : row[3])
                        : Intent.makeMainActivity(component(row));
                reply.writeTypedObject(intent, 0);
                break;
            }
            case SesameConnectStub.MARK_ACTION_HANDLED: {
                String id = data.readTypedObject(ShortcutAction.CREATOR).shortcutId;
                long[] opens = usage.computeIfAbsent(id, k -> new long[2]);
                opens[0]++;
                opens[1] = System.currentTimeMillis();
                received.add("handled " + id);
                break;
            }
            case SesameConnectStub.UPDATE_PACKAGE:
                received.add("update " + data.readString());
                break;
            case SesameConnectStub.GET_SHORTCUT_USAGES: {
                long begin = data.readLong(), end = data.readLong();
                int max = data.readInt();
                ArrayList<SesameShortcut> used = find(row -> usage.containsKey(row[0]) && usage.get(row[0])[1] >= begin
                        && usage.get(row[0])[1] <= end, max, data.createStringArray());
                int[] counts = new int[used.size()];
                long[] lastOpens = new long[used.size()];
                for (int i = 0; i < used.size(); i++) {
                    counts[i] = (int) usage.get(used.get(i).id)[0];
                    lastOpens[i] = usage.get(used.get(i).id)[1];
                }
                Bundle bundle = new Bundle();
                bundle.putParcelableArray("shortcuts", used.toArray(new SesameShortcut[0]));
                bundle.putIntArray("openCounts", counts);
                bundle.putLongArray("lastOpens", lastOpens);
                reply.writeBundle(bundle);
                break;
            }
            default:
                received.add("notify");
        }
        return true;
    }

    /** The table's shortcuts of the given types (null: any) that match, at most {@code limit} (negative: all). */
    static ArrayList<SesameShortcut> find(Predicate<String[]> match, int limit, String[] types) {
        ArrayList<SesameShortcut> found = new ArrayList<>();
        for (String[] row : TABLE) {
            if (limit >= 0 && found.size() >= limit) break;
            if ((types == null || Arrays.asList(types).contains(row[1])) && match.test(row)) {
                found.add(new SesameShortcut(row[0], row[1], row[2]));
            }
        }
        return found;
    }

    static String[] row(String id) {
        for (String[] row : TABLE) if (row[0].equals(id)) return row;
        return null;
    }

    static ComponentName component(String[] row) {
        return row[4] == null ? null : new ComponentName(row[3], row[4]);
    }
}
