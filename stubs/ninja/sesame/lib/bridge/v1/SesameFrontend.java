// The Sesame search app's client library, under the name that ContextUtils imports; no registry
// serves it. Its state is the bridge's (SesameBridge): connected while Sesame's service is bound.
package ninja.sesame.lib.bridge.v1;

import com.android.launcher3.SesameBridge;

public final class SesameFrontend {
    public static boolean isConnected() {
        return SesameBridge.isBridgeConnected();
    }
}
