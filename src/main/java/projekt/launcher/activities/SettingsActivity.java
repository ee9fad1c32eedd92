package projekt.launcher.activities;

import android.app.Activity;
import android.os.Bundle;

import projekt.launcher.R;

/** The launcher's settings screen. */
public class SettingsActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.settings_button_text);
    }
}
