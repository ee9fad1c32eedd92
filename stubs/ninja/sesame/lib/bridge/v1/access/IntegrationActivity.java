// Stand-in for the Sesame search app's client library: the activity in the launcher's own package
// that switches the integration on or off and confirms it with Sesame.
package ninja.sesame.lib.bridge.v1.access;

import android.app.Activity;

public class IntegrationActivity extends Activity {
}
