/*
 * Models two kinds of launcher state in one class, chosen by mode. In mode 1 the workspace is
 * prepared as spring-loaded and shrunk, the page indicators are kept visible, shortcut installs
 * are queued and an orientation request is made; onStateDisabled undoes the indicator and queue
 * changes. Every other mode keeps a transparent background and an unscaled workspace, and on
 * enable only announces a window state change for accessibility. The mode is fixed at construction
 * and also picks the values passed to the base state.
 */
package com.android.launcher3;

import android.graphics.Rect;
import android.view.accessibility.AccessibilityEvent;

public class LauncherStateTransition extends LauncherState {
    public final int mode;

    public LauncherStateTransition(int i, int mode) {
        // Mode 1 uses its own base state values; every other mode shares the defaults.
        super(i, mode != 1 ? 1 : 6, mode != 1 ? 250 : 150, mode != 1 ? 4 : 319);
        this.mode = mode;
    }

    @Override
    public final float getBackgroundAlpha() {
        // Mode 1 dims the background to 0.2 alpha; any other mode leaves it fully transparent.
        switch (this.mode) {
            case 1:
                return 0.2f;
            default:
                return 0.0f;
        }
    }

    @Override
    public final void onStateEnabled(Launcher launcher) {
        switch (this.mode) {
            case 1:
                Workspace workspace = launcher.workspace;
                workspace.prepareSpringLoaded();
                ((WorkspaceIndicator) workspace.getIndicator()).setAutoHide(false);
                launcher.panelController.panelView.getSecondaryIndicator().setAutoHide(false);
                // Installs arriving while this state is active are held back; onStateDisabled
                // releases them with the same argument.
                InstallShortcutReceiver.enableInstallQueue(4);
                launcher.orientationHelper.setStateRequest(2);
                return;
            default:
                // Sent from the decor view so accessibility services announce that the window
                // changed.
                launcher.getWindow().getDecorView().sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
                return;
        }
    }

    @Override
    public final float[] getWorkspaceScaleAndTranslation(Launcher launcher) {
        // Returns {scale, translationX, translationY}; translationX is zero in every branch.
        switch (this.mode) {
            case 1:
                DeviceProfile deviceProfile = launcher.deviceProfile;
                Workspace workspace = launcher.workspace;
                // With no pages there is nothing to place, so the unscaled identity values are
                // returned.
                if (workspace.getChildCount() == 0) {
                    return new float[]{1.0f, 0.0f, 0.0f};
                }
                // In the vertical bar layout the pages are only shrunk, with no vertical shift.
                if (deviceProfile.isVerticalBarLayout()) {
                    return new float[]{deviceProfile.springLoadedShrinkFactor, 0.0f, 0.0f};
                }
                float shrink = deviceProfile.springLoadedShrinkFactor;
                Rect rect = launcher.rootView.windowInsets;
                // Height available to pages once the workspace's own padding is removed.
                int viewportHeight = workspace.getViewportHeight() - workspace.getPaddingTop()
                        - workspace.getPaddingBottom();
                Rect rect2 = workspace.insets;
                // Page content height after insets, multiplied by the shrink factor.
                float scaledHeight = (viewportHeight - rect2.top - rect2.bottom) * shrink;
                float contentTop = rect.top + deviceProfile.topBarHeight;
                // Center the shrunk pages in the space left between the top and bottom bars.
                float targetTop = (workspace.getMeasuredHeight() - rect.bottom
                        - deviceProfile.bottomBarPadding.bottom - deviceProfile.bottomBarHeight - contentTop
                        - scaledHeight) / 2.0f + contentTop;
                int halfHeight = workspace.getHeight() / 2;
                float pivotTop = (float) (workspace.getTop() + halfHeight);
                float scaledOffset = ((float) (halfHeight - workspace.getChildAt(0).getTop())) * shrink;
                // Scaling about the vertical center moves the first page's top to pivotTop -
                // scaledOffset; the gap to targetTop, divided by shrink, is the Y translation.
                // Example: shrink 0.8, top 0, height 2000, page top 100 gives 1000 - 720 = 280;
                // with targetTop 200 the result is -80 / 0.8 = -100.
                return new float[]{shrink, 0.0f, (targetTop - (pivotTop - scaledOffset)) / shrink};
            default:
                return new float[]{1.0f, 0.0f, 0.0f};
        }
    }

    @Override
    public final void onStateDisabled(Launcher launcher) {
        switch (this.mode) {
            case 1:
                ((WorkspaceIndicator) launcher.workspace.getIndicator()).setAutoHide(true);
                launcher.panelController.panelView.getSecondaryIndicator().setAutoHide(true);
                // Flushes the installs queued in onStateEnabled and stops queueing.
                InstallShortcutReceiver.disableAndFlushInstallQueue(launcher, 4);
                return;
            default:
                return;
        }
    }
}
