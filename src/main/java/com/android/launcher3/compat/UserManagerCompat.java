/*
 * Wraps the system's UserManager for the launcher's profile checks; WorkModeSwitch reads the
 * profile list and each profile's paused state here.
 */
package com.android.launcher3.compat;

import android.content.Context;
import android.os.UserHandle;
import android.os.UserManager;

import java.util.List;

/** The device's users and profiles, from the system's UserManager. */
public class UserManagerCompat {
    public final UserManager userManager;

    UserManagerCompat(Context context) {
        userManager = context.getSystemService(UserManager.class);
    }

    public static UserManagerCompat getInstance(Context context) {
        // Each call builds a new wrapper, always from the application context.
        return new UserManagerCompat(context.getApplicationContext());
    }

    public List<UserHandle> getUserProfiles() {
        return userManager.getUserProfiles();
    }

    /**
     * True means the profile is paused; WorkModeSwitch stays checked while any profile other than
     * the calling user is not paused.
     */
    public boolean isQuietModeEnabled(UserHandle user) {
        return userManager.isQuietModeEnabled(user);
    }

    /** Pauses or resumes a work profile; false when the system refused. */
    public boolean requestQuietModeEnabled(boolean enableQuietMode, UserHandle user) {
        return userManager.requestQuietModeEnabled(enableQuietMode, user);
    }

    public long getSerialNumberForUser(UserHandle user) {
        return userManager.getSerialNumberForUser(user);
    }
}
