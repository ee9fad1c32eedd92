package com.android.launcher3.allapps;

import android.content.Context;
import android.graphics.Color;
import android.os.Process;
import android.os.UserHandle;
import android.widget.Switch;

import com.android.launcher3.QuietModeToggleTask;
import com.android.launcher3.compat.UserManagerCompat;

import projekt.launcher.R;

/** The work tab's switch: on while the work profile runs; turning it off pauses the profile. */
public class WorkModeSwitch extends Switch {
    public WorkModeSwitch(Context context) {
        super(context);
        setText(R.string.work_apps_switch);
        setTextColor(Color.WHITE);
        refresh();
        // The switch has already toggled when the listener runs, so quiet mode is requested
        // exactly when the switch is now off.
        setOnClickListener(view -> new QuietModeToggleTask(this, !isChecked()).execute());
    }

    /** Checked unless every work profile is paused. */
    public void refresh() {
        UserManagerCompat users = UserManagerCompat.getInstance(getContext());
        boolean anyRunning = false;
        for (UserHandle user : users.getUserProfiles()) {
            // This user's own profile is skipped; a single running work profile is enough to keep
            // it checked.
            if (!Process.myUserHandle().equals(user) && !users.isQuietModeEnabled(user)) anyRunning = true;
        }
        setChecked(anyRunning);
    }
}
