package projekt.launcher;

import android.os.Bundle;
import android.widget.ImageView;

import com.android.launcher3.ActionClickListener;
import com.android.launcher3.IconPackListener;
import com.android.launcher3.Launcher;
import com.android.launcher3.LauncherOverlayController;
import com.android.launcher3.LauncherPreferences;
import com.android.launcher3.OverlayEnabledSupplier;
import com.android.launcher3.SesameBridge;
import com.android.launcher3.SleepServiceConnection;

/** The app's MAIN/HOME activity: the launcher with its default-page action button. */
public class ProjektLauncher extends Launcher {
    ImageView actionButton;
    public IconPackListener iconPackListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs first: the workspace and the views looked up below are used after it.
        super.onCreate(savedInstanceState);
        actionButton = findViewById(R.id.action_button);
        actionButton.setOnClickListener(new ActionClickListener(6, this));
        iconPackListener = new IconPackListener(this);
        findViewById(R.id.settings_button).setOnLongClickListener(iconPackListener);
        // Sets the button's icon for the starting page, before any page change happens.
        onPageChanged();
        // The outside services: the feed page left of the first one, Sesame, screen-off through root
        if ((Boolean) OverlayEnabledSupplier.INSTANCE.get()) workspace.overlay = new LauncherOverlayController(this);
        LauncherPreferences settings = App.getSettings();
        // The bridge starts only when search, shortcuts or suggestions through it are turned on.
        if (settings.isSesameSearchEnabled() || settings.isSesameShortcutsEnabled() || settings.isSesameSuggestionsEnabled()) {
            SesameBridge.initialize(this, null);
        }
        SleepServiceConnection.startIfRoot(this);
    }

    public ImageView getActionButton() {
        return actionButton;
    }

    /** Leaves the icon-pack chooser, if it is open, and shows the items again. */
    @Override
    public void refreshWorkspace() {
        iconPackListener.close();
        super.refreshWorkspace();
    }

    /** The action button shows whether the current page is the default one. */
    @Override
    public void onPageChanged() {
        // Does nothing until onCreate has found the button.
        if (actionButton == null) return;
        boolean isDefault = workspace.currentPage == workspace.getDefaultPage();
        actionButton.setImageResource(isDefault ? R.drawable.ic_default_page_button : R.drawable.ic_set_default_page);
    }
}
