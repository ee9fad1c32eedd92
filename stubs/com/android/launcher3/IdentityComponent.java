// Stand-in for the measurement library's identity of the app: its package, and its Firebase and ad
// app ids from the app's string resources "google_app_id" and "google_admob_app_id".
package com.android.launcher3;

import android.content.res.Resources;

public class IdentityComponent extends ScopedComponent {
    public long resetTime;
    public String cachedId;
    /** When the measurement was made. */
    public long creationTime;
    public String appPackage;
    public String appId;
    public String adMobAppId;

    public IdentityComponent(Measurement owner) {
        super(owner);
    }

    public void loadIdentity() {
        appPackage = getContext().getPackageName();
        appId = string("google_app_id");
        adMobAppId = string("google_admob_app_id");
    }

    String string(String name) {
        Resources resources = getContext().getResources();
        int id = resources.getIdentifier(name, "string", appPackage);
        return id == 0 ? null : resources.getString(id);
    }

    public String getAppPackage() {
        ensureInitialized();
        return appPackage;
    }

    public String getAppId() {
        ensureInitialized();
        return appId;
    }

    public void ensureInitialized() {
        if (!initialized) throw new IllegalStateException("Not initialized");
    }
}
