/*
 * Builds a platform Notification.Builder from a NotificationBuilder's fields as soon as it is
 * constructed, copying the time, title, text, intent, local-only flag, priority, show-when flag
 * and then the extras.
 */
package com.android.launcher3;

import android.app.Notification;
import android.os.Bundle;

/** Copies a {@link NotificationBuilder}'s state into the platform's builder. */
public final class NotificationBuilderImpl {
    public final NotificationBuilder builder;
    public final Notification.Builder platformBuilder;
    public final Bundle extras = new Bundle();

    public NotificationBuilderImpl(NotificationBuilder builder) {
        this.builder = builder;
        Notification notification = builder.notification;
        // The channel id goes into the platform builder's constructor, and the time is read from
        // the builder's notification rather than from a field of its own.
        platformBuilder = new Notification.Builder(builder.context, builder.channelId)
                .setWhen(notification.when)
                .setContentTitle(builder.contentTitle)
                .setContentText(builder.contentText)
                .setContentIntent(builder.contentIntent)
                .setLocalOnly(builder.localOnly)
                .setPriority(builder.priority)
                .setShowWhen(builder.showWhen);
        // Null extras leave the copied bundle empty; addExtras merges the copy into the platform
        // builder's extras.
        if (builder.extras != null) extras.putAll(builder.extras);
        platformBuilder.addExtras(extras);
    }
}
