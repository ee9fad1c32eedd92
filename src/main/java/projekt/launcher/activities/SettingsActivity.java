package projekt.launcher.activities;

import android.app.Activity;
import android.os.Bundle;

import androidx.compose.ui.platform.AndroidComposeView;

import com.android.launcher3.ScreenState;
import com.android.launcher3.SettingsComposeLambda;
import com.android.launcher3.ThemeUtilsKt;

import projekt.launcher.R;

/** The launcher's settings screen: the settings' screens, from the home route on, through the UI runtime. */
public class SettingsActivity extends Activity {
    /** Set by the launcher's settings button: the smartspace settings show over the home route. */
    public static final String EXTRA_LAUNCH_SMARTSPACE_SETTINGS = "extra:launch_smartspace_settings";

    public ScreenState screens;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so that the window takes it, dark or light to
        // match the launcher's theme.
        setTheme(ThemeUtilsKt.isDarkTheme(this) ? android.R.style.Theme_DeviceDefault : android.R.style.Theme_DeviceDefault_Light);
        super.onCreate(savedInstanceState);
        setTitle(R.string.settings_button_text);
        // Made before the content, which gets it, and before any back press reads it.
        screens = new ScreenState(this);
        AndroidComposeView content = new AndroidComposeView(this);
        setContentView(content);
        content.setContent(new SettingsComposeLambda(this, screens, getIntent().getBooleanExtra(EXTRA_LAUNCH_SMARTSPACE_SETTINGS, false)));
    }

    @Override
    public void onBackPressed() {
        // Back goes to the previous settings screen first; the activity finishes only when
        // popBackStack returns false.
        if (!screens.popBackStack()) super.onBackPressed();
    }
}
