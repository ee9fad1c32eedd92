// Stand-in for the Sesame search app's client library: the listener kept while the integration is
// switched on or off.
package ninja.sesame.lib.bridge.v1;

public interface IntegrationOnComplete {
}
