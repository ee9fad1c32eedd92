// Stand-in for the Sesame search app's client library: told when the bridge to Sesame connects or
// drops.
package ninja.sesame.lib.bridge.v1;

public interface SesameInitOnComplete {
    void onConnect();

    void onDisconnect();
}
