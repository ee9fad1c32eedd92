/*
 * Sets up the dock as a one-row grid whose column count the settings derive from the device
 * profile's hotseat icon count. It then places an all-apps button, with its id and label, in the
 * middle cell.
 */
package com.android.launcher3;

import android.content.Context;
import android.util.AttributeSet;
import projekt.launcher.App;
import projekt.launcher.R;

/** The dock: one row of cells, with the all-apps button in the middle one. */
public class Hotseat extends CellLayout {
    public static int STATE_FLAGS;
    public final BaseLauncher launcher;
    public final AllAppsButton allAppsButton;

    public Hotseat(Context context, AttributeSet attrs) {
        super(context, attrs);
        launcher = Launcher.getLauncher(context);
        setGridSize(App.getSettings().getHotseatColumns(Launcher.getLauncher(context).deviceProfile.numHotseatIcons), 1);
        allAppsButton = new AllAppsButton(context);
        allAppsButton.setId(R.id.all_apps_button);
        allAppsButton.setText(R.string.all_apps_button_label);
        allAppsButton.setOnClickListener(new ActionClickListener(0, this));
        addViewToCell(allAppsButton, getAllAppsCell(), 0, 1, 1);
    }

    /** The indicator of the dock's pages. */
    public WorkspaceIndicator getSecondaryIndicator() {
        return ((Launcher) launcher).findViewById(R.id.dock_indicator);
    }

    public int getAllAppsCell() {
        // Integer halving picks the middle: 5 columns give cell 2, the third of five; 4 columns
        // give cell 2, the right one of the two middle cells.
        return columns / 2;
    }
}
