/*
 * Exposes three Notification.BigTextStyle calls as static methods: create a style on a builder,
 * then set its title and its text.
 */
package com.android.launcher3;

import android.app.Notification;

/** The platform's big-text style calls. */
public abstract class BigTextStyleHelper {
    public static Notification.BigTextStyle createBigTextStyle(Notification.Builder builder) {
        return new Notification.BigTextStyle(builder);
    }

    /**
     * Each setter hands back the style it was given, so calls can chain.
     */
    public static Notification.BigTextStyle setBigContentTitle(Notification.BigTextStyle style, CharSequence title) {
        return style.setBigContentTitle(title);
    }

    public static Notification.BigTextStyle bigText(Notification.BigTextStyle style, CharSequence text) {
        return style.bigText(text);
    }
}
