package com.android.launcher3;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.android.launcher3.allapps.AllAppsContainerView;

import projekt.launcher.App;
import projekt.launcher.R;

/** The home screen activity: the workspace's pages, the dock and the app drawer. */
public class Launcher extends BaseLauncher {
    public SharedPreferences prefs;
    public DeviceProfile deviceProfile;
    public Hotseat hotseat;
    public AllAppsContainerView appsView;

    public static Launcher getLauncher(Context context) {
        while (!(context instanceof Launcher)) context = ((ContextWrapper) context).getBaseContext();
        return (Launcher) context;
    }

    public static Launcher fromContext(Context context) {
        return getLauncher(context);
    }

    public static Launcher getInstance(Context context) {
        return getLauncher(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = App.getSettings().prefs;
        deviceProfile = LauncherAppState.getInstance().getInvariantDeviceProfile();
        stateManager = new StateManager(this);
        setContentView(R.layout.launcher);
        workspace = findViewById(R.id.workspace);
        hotseat = findViewById(R.id.hotseat);
        appsView = findViewById(R.id.apps_view);
        workspace.indicator = findViewById(R.id.page_indicator);
        findViewById(R.id.settings_button).setOnClickListener(new ActionClickListener(7, this));
        // One page, and an empty page after the last when that setting is on
        workspace.ensurePages(App.getSettings().isPaddingPageEnabled() ? 2 : 1);
        workspace.setCurrentPage(workspace.getDefaultPage());
    }

    /** Called when the workspace shows another page. */
    public void onPageChanged() {
    }

    @Override
    public void onBackPressed() {
        if (!isInState(LauncherState.NORMAL)) stateManager.goToState(LauncherState.NORMAL);
    }
}
