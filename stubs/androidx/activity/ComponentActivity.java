package androidx.activity;

import android.app.Activity;

/**
 * Stand-in for the activity of AndroidX's activity library, which RequestMultiplePermissionsContract is given.
 */
public class ComponentActivity extends Activity {
}
