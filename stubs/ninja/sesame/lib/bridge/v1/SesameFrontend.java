// Stand-in for the Sesame search app's client library, which can't be had here: no Sesame app
// runs beside the launcher, so the launcher is never connected to it.
package ninja.sesame.lib.bridge.v1;

public final class SesameFrontend {
    public static boolean isConnected() {
        return false;
    }
}
