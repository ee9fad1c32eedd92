/*
 * On a content change, it clears the owner's cached settings and runs the owner's refresher while
 * holding the owner's lock. It then notifies each registered listener while synchronized on the
 * owner itself.
 */
package com.android.launcher3;

import android.database.ContentObserver;

import java.util.Iterator;

public final class SettingsObserver extends ContentObserver {
    public final SettingsStore owner;

    public SettingsObserver(SettingsStore settingsStore) {
        super(null);
        this.owner = settingsStore;
    }

    @Override // android.database.ContentObserver
    public final void onChange(boolean z) {
        synchronized (this.owner.lock) {
            owner.cache = null;
            owner.refresher.run();
        }
        // The cache lock is released before the listener lock is taken, so the two locks are never
        // held together.
        synchronized (owner) {
            Iterator it = owner.listeners.iterator();
            while (it.hasNext()) {
                StringUtils.notifyListener(it.next());
            }
        }
    }
}
