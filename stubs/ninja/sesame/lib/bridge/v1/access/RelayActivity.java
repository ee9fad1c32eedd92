// Stand-in for the Sesame search app's client library: the activity in the launcher's own package
// that Sesame's relay intents name.
package ninja.sesame.lib.bridge.v1.access;

import android.app.Activity;

public class RelayActivity extends Activity {
}
