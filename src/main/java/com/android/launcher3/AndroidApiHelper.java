/*
 * Static pass-throughs to Android platform APIs for adaptive icons, pinned shortcut requests,
 * widget IDs, notification channels, autofill, StrictMode, pointer capture and instant-app checks.
 * Most methods forward their arguments to one platform call and return its result unchanged, so
 * callers reach these APIs through one class. Type checks come in pairs with casts: isAdaptiveIcon
 * goes before asAdaptiveIcon, and isPinItemRequest goes before asPinItemRequest.
 * newNotificationChannel and getNotificationChannel use the same fixed channel ID, which ties
 * creating a channel to looking it up.
 */
package com.android.launcher3;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherApps;
import android.content.pm.PackageManager;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.os.StrictMode;
import android.os.UserHandle;
import android.view.View;
import android.view.Window;
import android.view.autofill.AutofillManager;

import java.nio.file.attribute.FileTime;

public abstract class AndroidApiHelper {

    public static void checkAdaptiveIcon(Drawable drawable) {
        boolean isAdaptive = drawable instanceof AdaptiveIconDrawable;
    }

    public static long fileTimeToMillis(FileTime duration) {
        // FileTime.toMillis saturates to Long.MIN_VALUE or Long.MAX_VALUE instead of overflowing
        // when the time lies outside the long millisecond range.
        return duration.toMillis();
    }

    public static ApplicationInfo getApplicationInfo(LauncherApps launcherApps, String packageName, int flags, UserHandle user) throws PackageManager.NameNotFoundException {
        // Throws NameNotFoundException when the package is not available for the given user, so
        // callers must handle a missing package.
        return launcherApps.getApplicationInfo(packageName, flags, user);
    }

    public static Drawable getAdaptiveBackground(AdaptiveIconDrawable adaptiveIcon) {
        return adaptiveIcon.getBackground();
    }

    public static Path getIconMask(AdaptiveIconDrawable drawable) {
        return drawable.getIconMask();
    }

    public static int[] getAppWidgetIds(WidgetIdSource widgetIdSource) {
        return widgetIdSource.getAppWidgetIds();
    }

    public static android.content.pm.ShortcutInfo getPinShortcutInfo(LauncherApps.PinItemRequest request) {
        return request.getShortcutInfo();
    }

    public static boolean isPinItemRequest(Parcelable intent) {
        return intent instanceof LauncherApps.PinItemRequest;
    }

    public static float getExtraInsetFraction() {
        // Platform-wide fraction of the icon size added as extra inset on each side of the layers;
        // it does not depend on any particular drawable.
        return AdaptiveIconDrawable.getExtraInsetFraction();
    }

    public static void dispatchPointerCaptureChanged(Window.Callback callback, boolean hasCapture) {
        callback.onPointerCaptureChanged(hasCapture);
    }

    
    public static boolean isInstantApp(PackageManager pm) {
        return pm.isInstantApp();
    }

    
    public static void notifyAutofillValueChanged(AutofillManager manager, View view) {
        manager.notifyValueChanged(view);
    }

    
    public static void enableUnbufferedIoDetection(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }

    
    public static boolean isAdaptiveIcon(Object value) {
        return value instanceof AdaptiveIconDrawable;
    }

    
    public static AdaptiveIconDrawable asAdaptiveIcon(Object value) {
        // Plain cast that throws ClassCastException unless isAdaptiveIcon returned true for the
        // same value; a null value passes through as null.
        return (AdaptiveIconDrawable)value;
    }

    
    public static Drawable readForeground(AdaptiveIconDrawable drawable) {
        return drawable.getForeground();
    }

    
    public static void readBackground(AdaptiveIconDrawable drawable) {
        drawable.getBackground();
    }

    
    public static void setIconBounds(AdaptiveIconDrawable drawable, Rect bounds) {
        drawable.setBounds(bounds);
    }

    
    public static NotificationChannel newNotificationChannel(String name) {
        // Importance 4 is NotificationManager.IMPORTANCE_HIGH; the ID must match the one
        // getNotificationChannel looks up.
        return new NotificationChannel("com.google.android.gms.availability", name, 4);
    }

    
    public static void setChannelName(NotificationChannel channel, String name) {
        channel.setName(name);
    }

    
    public static void createNotificationChannel(NotificationManager manager, NotificationChannel channel) {
        // Creating a channel whose ID already exists updates that channel's name instead of adding
        // a second channel.
        manager.createNotificationChannel(channel);
    }

    
    public static NotificationChannel getNotificationChannel(NotificationManager manager) {
        // Returns null until a channel with this ID has been created.
        return manager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static LauncherApps.PinItemRequest asPinItemRequest(Parcelable intent) {
        // Throws ClassCastException unless isPinItemRequest returned true for the same object.
        return (LauncherApps.PinItemRequest) intent;
    }

    public static boolean isPinItemValid(LauncherApps.PinItemRequest request) {
        // A request that is no longer valid cannot be accepted, so check this before calling
        // either accept helper.
        return request.isValid();
    }

    public static boolean tryAcceptPinRequest(LauncherApps.PinItemRequest request) {
        return request.accept();
    }

    public static void acceptPinRequest(LauncherApps.PinItemRequest request) {
        // Makes the same call as tryAcceptPinRequest but discards whether the accept succeeded.
        request.accept();
    }
}
