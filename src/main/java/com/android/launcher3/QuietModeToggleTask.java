/*
 * Turns quiet mode on or off for the user's other profiles, off the main thread. The switch view
 * is disabled before the work starts. Every profile except the calling process's own user is then
 * asked to change mode. The switch is enabled again only when at least one request returns false.
 */
package com.android.launcher3;

import android.os.AsyncTask;
import android.os.Process;
import android.os.UserHandle;
import android.view.View;

import com.android.launcher3.allapps.WorkModeSwitch;
import com.android.launcher3.compat.UserManagerCompat;

public final class QuietModeToggleTask extends AsyncTask<Void, Void, Boolean> {
    public final boolean enableQuietMode;
    public final WorkModeSwitch workModeSwitch;

    public QuietModeToggleTask(WorkModeSwitch workModeSwitch, boolean enableQuietMode) {
        this.workModeSwitch = workModeSwitch;
        this.enableQuietMode = enableQuietMode;
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
        View view = this.workModeSwitch;
        view.setEnabled(false);
    }

    @Override
    public final Boolean doInBackground(Void... params) {
        UserManagerCompat userManagerCompat = UserManagerCompat.getInstance(this.workModeSwitch.getContext());
        boolean anyRejected = false;
        // Every profile except the current user's own is switched
        for (UserHandle user : userManagerCompat.getUserProfiles()) {
            if (!Process.myUserHandle().equals(user)) {
                // A single false result is enough to make the overall result true.
                anyRejected |= !userManagerCompat.requestQuietModeEnabled(this.enableQuietMode, user);
            }
        }
        return anyRejected;
    }

    @Override
    public final void onPostExecute(Boolean result) {
        if (result) {
            View view = this.workModeSwitch;
            // When every request succeeded, the switch is left disabled here.
            view.setEnabled(true);
        }
    }
}
