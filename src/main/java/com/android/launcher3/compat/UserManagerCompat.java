package com.android.launcher3.compat;

import android.content.Context;
import android.os.UserHandle;
import android.os.UserManager;

/** The device's users and profiles, from the system's UserManager. */
public class UserManagerCompat {
    public final UserManager userManager;

    UserManagerCompat(Context context) {
        userManager = context.getSystemService(UserManager.class);
    }

    public static UserManagerCompat getInstance(Context context) {
        return new UserManagerCompat(context.getApplicationContext());
    }

    public long getSerialNumberForUser(UserHandle user) {
        return userManager.getSerialNumberForUser(user);
    }
}
