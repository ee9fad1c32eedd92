package com.android.launcher3;

import android.content.Intent;
import android.net.Uri;

/** A click's follow-up, run later; kind 8 is the icon-pack chooser's market row (target: its AppViewHolder). */
public final class ClickRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ClickRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** Opens the app store's search for icon packs. */
    @Override
    public void run() {
        // target must be an AppViewHolder, or this throws ClassCastException.
        AppViewHolder holder = (AppViewHolder) target;
        // Started from the adapter's context; with no app for market links this throws
        // ActivityNotFoundException.
        holder.adapter.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=icon+pack")));
    }
}
