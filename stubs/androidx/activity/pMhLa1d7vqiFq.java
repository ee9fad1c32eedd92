package androidx.activity;

import android.app.Activity;

/**
 * Stand-in for the activity of AndroidX's activity library, under the scrambled name that
 * RequestMultiplePermissionsContract gives it; the served library has no class of that name.
 */
public class pMhLa1d7vqiFq extends Activity {
}
