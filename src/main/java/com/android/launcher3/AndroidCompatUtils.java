/*
 * Thin static wrappers around single framework calls for locale lists, futures, pointer icons,
 * drag and drop, accessibility nodes, animator sets and window shortcuts. Each method forwards its
 * arguments to one platform call and returns that call's result unchanged. No fields are shared
 * between methods. Futures and lists use raw types, so the compiler does not check what values or
 * elements callers pass.
 */
package com.android.launcher3;

import android.animation.AnimatorSet;
import android.content.ClipData;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.graphics.drawable.GradientDrawable;
import android.icu.text.DateFormat;
import android.os.LocaleList;
import android.security.NetworkSecurityPolicy;
import android.view.Menu;
import android.view.PointerIcon;
import android.view.View;
import android.view.Window;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CompletableFuture;

public abstract class AndroidCompatUtils {

    static public Class completableFutureClass() {
        return CompletableFuture.class;
    }

    static public void failFuture(CompletableFuture future, FutureFailure exception) {
        // completeExceptionally does nothing and returns false if the future is already done; that
        // return value is dropped, so a failure arriving after completion leaves no trace.
        future.completeExceptionally(exception);
    }

    static public LocaleList getDefaultLocaleList() {
        return LocaleList.getDefault();
    }

    static public void setConfigurationLocales(Configuration configuration, LocaleList localeList) {
        configuration.setLocales(localeList);
    }

    static public String getLanguageTags(LocaleList localeList) {
        return localeList.toLanguageTags();
    }

    static public String formatDate(DateFormat dateFormat, Date date) {
        return dateFormat.format(date);
    }

    static public void setPointerIcon(View view, PointerIcon pointerIcon) {
        view.setPointerIcon(pointerIcon);
    }

    static public int getMinSdkVersion(ApplicationInfo applicationInfo) {
        return applicationInfo.minSdkVersion;
    }

    static public void completeFuture(CompletableFuture future, Object value) {
        // Like the failure paths, this drops complete's boolean result, so a second completion
        // attempt is silently ignored.
        future.complete(value);
    }

    static public boolean localeListEquals(Object a, LocaleList b) {
        // The comparison runs as b.equals(a), so b must not be null, while a null a simply yields
        // false.
        return b.equals(a);
    }

    static public void failFutureWithThrowable(CompletableFuture future, Throwable throwable) {
        future.completeExceptionally(throwable);
    }

    static public LocaleList parseLanguageTags(String string) {
        return LocaleList.forLanguageTags(string);
    }

    static public void startDragAndDrop(View view, ClipData data, DragShadowProvider shadowBuilderProxy) {
        // Passes null as local state and DRAG_FLAG_GLOBAL, which lets the drag cross window
        // boundaries. Drop targets in other windows can therefore receive the ClipData. The shadow
        // provider must be a View.DragShadowBuilder for this call to compile.
        view.startDragAndDrop(data, shadowBuilderProxy, null, View.DRAG_FLAG_GLOBAL);
    }

    static public int getLocaleCount(LocaleList localeList) {
        return localeList.size();
    }

    static public Context createDeviceProtectedContext(Context context) {
        // The returned context reads and writes device-protected storage, which is available
        // before the user unlocks the device.
        return context.createDeviceProtectedStorageContext();
    }

    static public PointerIcon getDefaultPointerIcon(Context context) {
        // Equivalent to getSystemPointerIcon with the type fixed to TYPE_DEFAULT.
        return PointerIcon.getSystemIcon(context, PointerIcon.TYPE_DEFAULT);
    }

    static public boolean isCleartextTrafficPermitted(NetworkSecurityPolicy networkSecurityPolicy, String host) {
        return networkSecurityPolicy.isCleartextTrafficPermitted(host);
    }

    static public boolean isMultiWindow(HostActivity activity) {
        return activity.isInMultiWindowMode();
    }

    static public void setDefaultLocaleList(LocaleList localeList) {
        LocaleList.setDefault(localeList);
    }

    static public long getTotalDuration(AnimatorSet animatorSet) {
        // The total includes the start delay. It is DURATION_INFINITE when any child animation
        // repeats forever.
        return animatorSet.getTotalDuration();
    }

    /**
     * pos should lie between 0 and getLocaleCount(localeList) - 1.
     */
    static public Locale getLocale(LocaleList localeList, int pos) {
        return localeList.get(pos);
    }

    static public PointerIcon getPointerIcon(View view) {
        return view.getPointerIcon();
    }

    static public PointerIcon getSystemPointerIcon(Context context, int type) {
        return PointerIcon.getSystemIcon(context, type);
    }

    static public void markImportantForAccessibility(AccessibilityNodeInfo accessibilityNodeInfo) {
        // Only ever sets the flag to true; none of these helpers clears it.
        accessibilityNodeInfo.setImportantForAccessibility(true);
    }

    static public boolean isImportantForAccessibility(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.isImportantForAccessibility();
    }

    static public AccessibilityNodeInfo.AccessibilityAction getSetProgressAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS;
    }

    static public float getCornerRadius(GradientDrawable gradientDrawable) {
        return gradientDrawable.getCornerRadius();
    }

    static public LocaleList getLocales(Configuration configuration) {
        return configuration.getLocales();
    }

    static public void provideKeyboardShortcuts(Window.Callback callback, List data, Menu menu, int deviceId) {
        // Lets the window callback add its shortcut groups to data for the given input device;
        // menu is passed through untouched.
        callback.onProvideKeyboardShortcuts(data, menu, deviceId);
    }
}
