package com.android.launcher3;

import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.os.UserHandle;
import android.os.UserManager;

import java.net.URISyntaxException;

import org.json.JSONException;
import org.json.JSONObject;

/** A queued install as its JSON gives it: the launch intent, and the user by serial number. */
public final class ShortcutJson extends JSONObject {
    public final Intent launchIntent;
    public final UserHandle userHandle;

    public ShortcutJson(String json, Context context) throws JSONException, URISyntaxException {
        super(json);
        // A missing "intent.launch" key throws JSONException, and a malformed URI throws
        // URISyntaxException.
        launchIntent = Intent.parseUri(getString("intent.launch"), 0);
        UserHandle user = has("userHandle")
                ? context.getSystemService(UserManager.class).getUserForSerialNumber(getLong("userHandle")) : null;
        // With no serial number, or one that names no user, this process's own user is used.
        userHandle = user == null ? Process.myUserHandle() : user;
    }
}
