/*
 * Each static method forwards one Android platform or java.lang.invoke call and passes the
 * receiver in as its first argument. Results come back unchanged. Methods that take an Object
 * argument cast it first, so an argument of the wrong type throws ClassCastException. The class
 * holds no state, and its methods may be called in any order.
 */
package com.android.launcher3;

import android.app.Notification;
import android.app.job.JobInfo;
import android.content.Context;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.service.notification.NotificationListenerService;
import android.text.StaticLayout;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Method;
import java.nio.file.Path;
import java.nio.file.Paths;

public abstract class AndroidApiWrapper {
    /**
     * Returns a new handle that has obj fixed as its first argument. bindTo throws if the handle
     * has no leading reference parameter, or if obj cannot be converted to that parameter's type.
     */
    public static MethodHandle bindHandle(MethodHandle mh, Object obj) {
        return mh.bindTo(obj);
    }

    public static boolean canShowBadge(NotificationListenerService.Ranking ranking) {
        return ranking.canShowBadge();
    }

    /**
     * Every clipOut method removes the given area from the canvas clip. Each returns true when the
     * clip that remains is not empty.
     */
    public static boolean clipOutPath(Canvas canvas, android.graphics.Path path) {
        return canvas.clipOutPath(path);
    }

    public static boolean clipOutRect(Canvas canvas, Rect rect) {
        return canvas.clipOutRect(rect);
    }

    public static boolean clipOutRectF(Canvas canvas, RectF rectF) {
        return canvas.clipOutRect(rectF);
    }

    /**
     * The four floats are left, top, right and bottom, in that order.
     */
    public static boolean clipOutRectFloats(Canvas canvas, float f, float f2, float f3, float f4) {
        return canvas.clipOutRect(f, f2, f3, f4);
    }

    /**
     * The four ints use the same left, top, right, bottom order as the float version.
     */
    public static boolean clipOutRectInts(Canvas canvas, int i, int i2, int i3, int i4) {
        return canvas.clipOutRect(i, i2, i3, i4);
    }

    /**
     * Paths.get joins s and each element of strings, using the default file system's separator.
     */
    public static Path buildPath(String s, String[] strings) {
        return Paths.get(s, strings);
    }

    public static int getBadgeIconType(Notification notification) {
        return notification.getBadgeIconType();
    }

    public static Bundle getPinItemExtras(LauncherApps.PinItemRequest request) {
        return request.getExtras();
    }

    public static String getShortcutId(Notification notification) {
        return notification.getShortcutId();
    }

    /**
     * The returned IntentSender starts the shortcut configuration activity of the given launcher
     * activity.
     */
    public static IntentSender getShortcutConfigIntent(LauncherApps launcherApps, LauncherActivityInfo launcherActivityInfo) {
        return launcherApps.getShortcutConfigActivityIntent(launcherActivityInfo);
    }

    public static boolean isInstantApp(PackageManager packageManager, String packageName) {
        return packageManager.isInstantApp(packageName);
    }

    /**
     * The array is spread into separate arguments for the target. Anything the target throws
     * propagates as a Throwable.
     */
    public static Object invokeWithArguments(MethodHandle mh, Object[] args) throws Throwable {
        return mh.invokeWithArguments(args);
    }

    /**
     * Returns the Lookup class object itself, not a lookup instance.
     */
    public static Class lookupClass() {
        return MethodHandles.Lookup.class;
    }

    /**
     * MethodHandles.lookup is caller-sensitive, so the lookup it returns carries the access rights
     * of AndroidApiWrapper, not of the code that calls this method.
     */
    public static MethodHandles.Lookup currentLookup() {
        return MethodHandles.lookup();
    }

    // Flag 4 registers the receiver as not exported.
    public static void registerPackageRemovedReceiver(Context context, PackageRemovedReceiver receiver, IntentFilter filter) {
        // Only senders holding the named permission can deliver to this receiver. With a null
        // scheduler, onReceive runs on the main thread.
        context.registerReceiver(receiver, filter, "android.permission.BROADCAST_PACKAGE_REMOVED", null, Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * A null obj passes through the cast unchanged.
     */
    public static LauncherApps.PinItemRequest toPinItemRequest(Object obj) {
        return (LauncherApps.PinItemRequest) obj;
    }

    public static void applyBatteryNotLow(JobInfo.Builder builder, boolean requiresBatteryNotLow) {
        builder.setRequiresBatteryNotLow(requiresBatteryNotLow);
    }

    public static void applyStorageNotLow(JobInfo.Builder builder, boolean requiresStorageNotLow) {
        builder.setRequiresStorageNotLow(requiresStorageNotLow);
    }

    public static void disableFocusHighlight(FocusHighlightView view) {
        view.setDefaultFocusHighlightEnabled(false);
    }

    /**
     * The resulting handle skips overriding and calls method as declared for declaringClass, much
     * like a super call. The lookup needs private access to declaringClass, or
     * IllegalAccessException is thrown.
     */
    public static MethodHandle unreflectSpecial(MethodHandles.Lookup lookup, Method method, Class declaringClass) throws IllegalAccessException {
        return lookup.unreflectSpecial(method, declaringClass);
    }

    /**
     * Parcels written here are read back through the creator from getPinItemCreator.
     */
    public static void writePinItemRequest(LauncherApps.PinItemRequest request, Parcel parcel, int flags) {
        request.writeToParcel(parcel, flags);
    }

    public static int toArgb(Color color) {
        return color.toArgb();
    }

    public static Parcelable.Creator getPinItemCreator() {
        return LauncherApps.PinItemRequest.CREATOR;
    }

    public static void setJustificationMode(StaticLayout.Builder builder, int i) {
        builder.setJustificationMode(i);
    }

    /**
     * Lets a lookup held as an Object be used as a Lookup again.
     */
    public static MethodHandles.Lookup toLookup(Object object) {
        return (MethodHandles.Lookup) object;
    }
}
