/*
 * Static pass-through helpers for Android and Java platform calls, covering ICU date formatting,
 * Unicode scripts, locale lists, job content triggers, Ctrl keyboard shortcuts, notifications,
 * default-network callbacks, reflection, display density and user handles. Each method forwards
 * its arguments to one platform call and returns that call's result, and the class keeps no state.
 * The three noOp methods have empty bodies.
 */
package com.android.launcher3;

import android.app.job.JobInfo;
import android.icu.text.DateFormat;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.LocaleList;
import android.os.UserHandle;
import android.service.notification.StatusBarNotification;
import android.text.style.LocaleSpan;
import android.util.DisplayMetrics;
import android.view.KeyboardShortcutGroup;
import android.view.KeyEvent;
import android.view.KeyboardShortcutInfo;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Locale;

public abstract class PlatformApiWrappers {
    /**
     * The ICU format(Object) overload treats a Number as milliseconds since the epoch. So l must
     * hold epoch millis, not seconds.
     */
    public static String formatDate(DateFormat dateFormat, Long l) {
        return dateFormat.format(l);
    }

    public static Character.UnicodeScript[] getUnicodeScripts() {
        return Character.UnicodeScript.values();
    }

    public static LocaleList createLocaleList(Locale[] localeArr) {
        return new LocaleList(localeArr);
    }

    public static void addTriggerContentUri(JobInfo.Builder builder, JobInfo.TriggerContentUri triggerContentUri) {
        builder.addTriggerContentUri(triggerContentUri);
    }

    public static String localeListToString(LocaleList localeList) {
        return localeList.toString();
    }

    public static int localeListHashCode(LocaleList localeList) {
        return localeList.hashCode();
    }

    /**
     * Builds a shortcut labelled str that fires on Ctrl+W. The S, A and O builders below differ
     * only in the key code.
     */
    public static KeyboardShortcutInfo newCtrlWShortcut(String str) {
        return new KeyboardShortcutInfo(str, KeyEvent.KEYCODE_W, KeyEvent.META_CTRL_ON);
    }

    public static void noOpA() {
    }

    public static Character.UnicodeScript getUnicodeScriptOf(int i) {
        return Character.UnicodeScript.of(i);
    }

    public static boolean isGroupNotification(StatusBarNotification statusBarNotification) {
        return statusBarNotification.isGroup();
    }

    public static void noOpB() {
    }

    public static KeyboardShortcutInfo newCtrlSShortcut(String str) {
        return new KeyboardShortcutInfo(str, KeyEvent.KEYCODE_S, KeyEvent.META_CTRL_ON);
    }

    public static int unicodeScriptOrdinal(Character.UnicodeScript unicodeScript) {
        // Enum ordinals follow declaration order in the runtime's Character.UnicodeScript, so the
        // value is an index into getUnicodeScripts, not a stable code.
        return unicodeScript.ordinal();
    }

    public static KeyboardShortcutGroup newShortcutGroup(String str, ArrayList arrayList) {
        return new KeyboardShortcutGroup(str, arrayList);
    }

    /**
     * Sets the longest total time a content-triggered job may wait after the first change is seen,
     * in milliseconds.
     */
    public static void setContentMaxDelay(JobInfo.Builder builder, long j) {
        builder.setTriggerContentMaxDelay(j);
    }

    public static void noOpC() {
    }

    /**
     * The callback tracks the system default network and stays registered until it is unregistered
     * through the same ConnectivityManager.
     */
    public static void registerDefaultCallback(ConnectivityManager connectivityManager, ConnectivityManager.NetworkCallback networkCallback) {
        connectivityManager.registerDefaultNetworkCallback(networkCallback);
    }

    /**
     * The int i is the TriggerContentUri flags value, for example FLAG_NOTIFY_FOR_DESCENDANTS to
     * also fire for changes below uri.
     */
    public static JobInfo.TriggerContentUri newTriggerContentUri(Uri uri, int i) {
        return new JobInfo.TriggerContentUri(uri, i);
    }

    public static LocaleSpan newLocaleSpan(LocaleList localeList) {
        return new LocaleSpan(localeList);
    }

    /**
     * Sets how long to wait after a content change before running the job, in milliseconds. A
     * further change during that wait restarts the delay.
     */
    public static void setContentUpdateDelay(JobInfo.Builder builder, long j) {
        builder.setTriggerContentUpdateDelay(j);
    }

    public static Character.UnicodeScript getHanScript() {
        return Character.UnicodeScript.HAN;
    }

    public static KeyboardShortcutInfo newCtrlAShortcut(String str) {
        return new KeyboardShortcutInfo(str, KeyEvent.KEYCODE_A, KeyEvent.META_CTRL_ON);
    }

    public static KeyboardShortcutInfo newCtrlOShortcut(String str) {
        return new KeyboardShortcutInfo(str, KeyEvent.KEYCODE_O, KeyEvent.META_CTRL_ON);
    }

    public static boolean isDefaultMethod(Method method) {
        return method.isDefault();
    }

    public static LocaleList asLocaleList(Object obj) {
        // An unchecked cast: a non-LocaleList argument throws ClassCastException, and null is
        // returned as null.
        return (LocaleList) obj;
    }

    /**
     * A dpi value for the physical screen that does not follow the user's display-size setting.
     */
    public static int getDeviceDensity() {
        return DisplayMetrics.DENSITY_DEVICE_STABLE;
    }

    public static boolean isLocaleListEmpty(LocaleList localeList) {
        return localeList.isEmpty();
    }

    public static UserHandle getUserHandleForUid(int i) {
        return UserHandle.getUserHandleForUid(i);
    }
}
