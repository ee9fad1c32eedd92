/*
 * Collects notification settings in mutable fields and turns them into a platform Notification.
 * build passes this builder to NotificationBuilderImpl, which provides the platform builder and
 * the extras. If a style is set, build applies it as a big-text style before the notification is
 * built. It then records the compat template name in the built notification's extras. setStyle
 * links the style and this builder to each other.
 */
package com.android.launcher3;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;

import java.util.ArrayList;

public final class NotificationBuilder {
    public final ArrayList actions;
    public Bundle extras;
    public final ArrayList extraActions;
    public final ArrayList keyList;
    public boolean localOnly;
    public final Notification notification;
    public final Context context;
    public String channelId;
    public CharSequence contentText;
    public CharSequence contentTitle;
    public PendingIntent contentIntent;
    public final boolean showBadge;
    public final boolean showWhen;
    public final ArrayList people;
    public int priority;
    public NotificationStyle style;

    public NotificationBuilder(Context context, String channelId) {
        ArrayList arrayList = new ArrayList();
        this.actions = arrayList;
        ArrayList arrayList2 = new ArrayList();
        this.people = arrayList2;
        this.keyList = new ArrayList();
        this.showWhen = true;
        this.localOnly = false;
        Notification notification = new Notification();
        this.notification = notification;
        this.context = context;
        this.channelId = channelId;
        // The post time defaults to the moment of construction, and -1 is the platform's default
        // audio stream value.
        notification.when = System.currentTimeMillis();
        notification.audioStreamType = -1;
        this.priority = 0;
        this.extraActions = new ArrayList();
        this.showBadge = true;
    }

    // Truncates text longer than 5120 characters.
    public static CharSequence limitCharSequence(String str) {
        CharSequence sequence = str;
        if (str == null) {
            // A null input is returned as null.
            return str;
        }
        // Example: a 6000-character string returns its first 5120 characters, and a 5120-character
        // string is returned unchanged.
        return str.length() > 5120 ? str.subSequence(0, 5120) : sequence;
    }

    public final Notification build() {
        NotificationBuilderImpl builderImpl = new NotificationBuilderImpl(this);
        NotificationStyle style = builderImpl.builder.style;
        if (style != null) {
            // The style gets no big content title, and the style's bigText becomes the expanded
            // body.
            BigTextNotificationStyle bigTextStyle = (BigTextNotificationStyle) style;
            BigTextStyleHelper.bigText(BigTextStyleHelper.setBigContentTitle(BigTextStyleHelper.createBigTextStyle(builderImpl.platformBuilder),
                    null), bigTextStyle.bigText);
        }
        int i = Build.VERSION.SDK_INT;
        // Extras are copied onto the platform builder only when the device runs below API level
        // 24.
        if (i < 26 && i < 24) {
            NotificationExtrasHelper.applyExtras(builderImpl.platformBuilder,
                    builderImpl.extras);
        }
        Notification build = NotificationBuildHelper.build(builderImpl.platformBuilder);
        builderImpl.builder.getClass();
        if (style != null) {
            builderImpl.builder.style.getClass();
        }
        if (style != null) {
            BaseBundle bundle = build.extras;
            if (bundle != null) {
                // The compat big-text template name goes into the built notification's extras, and
                // this step is skipped when those extras are null.
                bundle.putString("androidx.core.app.extra.COMPAT_TEMPLATE", "androidx.core.app.NotificationCompat$BigTextStyle");
            }
        }
        return build;
    }

    public final void setStyle(BigTextNotificationStyle bigTextStyle) {
        // Setting the style that is already set does nothing. After the style is linked back to
        // this builder, the recursive call finds the style already equal and returns, so the
        // recursion goes only one level deep.
        if (this.style != bigTextStyle) {
            this.style = bigTextStyle;
            if (bigTextStyle.builder != this) {
                bigTextStyle.builder = this;
                setStyle(bigTextStyle);
            }
        }
    }
}
