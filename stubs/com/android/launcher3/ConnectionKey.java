// Stand-in for the Play-services client's key of a shared service connection: the service's
// action and package, and the bind flags. getFlags gives the intent that binds it.
package com.android.launcher3;

import android.content.Context;
import android.content.Intent;

public final class ConnectionKey {
    public String action;
    public String packageName;
    public int flags;

    public Intent getFlags(Context context) {
        return new Intent(action).setPackage(packageName);
    }
}
