// Stand-in for the Sesame search app's client library, which no registry serves: the bridge's state
// in memory.
package com.android.launcher3;

import android.content.SharedPreferences;

import java.util.TreeSet;

import ninja.sesame.lib.bridge.v1.IntegrationOnComplete;

public final class BridgeState {
    /** Whether the integration is on; the bridge asks Sesame nothing while it is off. */
    public static boolean enabled;
    /** The packages whose shortcuts Sesame has on, as it last said. */
    public static final TreeSet<String> packages = new TreeSet<>();
    public static IntegrationOnComplete listener;
    /** The library's stored settings, loaded when the bridge connects. */
    public static SharedPreferences state;
}
