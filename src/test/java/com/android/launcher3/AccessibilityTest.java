/*
 * Drives the home screen's all-apps button through its accessibility node provider, as a screen
 * reader would. It checks that virtual node 1 is labelled and offers a click, that performing that
 * click moves the launcher into the drawer state, and that the node rebuilt afterwards offers the
 * button's three options actions.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import projekt.launcher.ProjektLauncher;
import projekt.launcher.R;

@RunWith(RobolectricTestRunner.class)
public class AccessibilityTest {
    @Test
    public void theAllAppsButtonIsLabelledAndItsClickActionOpensTheDrawer() {
        ProjektLauncher launcher = HomeScreenTest.start();
        // Accessibility is switched on in Robolectric's shadow of the manager before the button's
        // provider is read.
        shadowOf(launcher.getSystemService(AccessibilityManager.class)).setEnabled(true);
        AccessibilityNodeProvider provider = launcher.hotseat.allAppsButton.getAccessibilityNodeProvider();
        AccessibilityNodeInfo node = provider.createAccessibilityNodeInfo(1);
        assertEquals(launcher.getString(R.string.all_apps_button_label), node.getContentDescription());
        assertTrue(node.getActionList().contains(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK));

        // The click goes through the provider rather than the view, so the action path that the
        // node advertises is the one tested.
        assertTrue(provider.performAction(1, AccessibilityNodeInfo.ACTION_CLICK, null));
        assertTrue(launcher.isInState(LauncherState.ALL_APPS));
        List<Integer> actions = new ArrayList<>();
        // The node is built again after the click, so its actions reflect the drawer state and not
        // the node read before it.
        for (AccessibilityNodeInfo.AccessibilityAction action : provider.createAccessibilityNodeInfo(1).getActionList()) {
            actions.add(action.getId());
        }
        assertTrue(actions.containsAll(List.of(AllAppsButton.ACTION_SHOW_OPTIONS, AllAppsButton.ACTION_CAN_SHOW_OPTIONS, AllAppsButton.ACTION_OPEN_WIDGETS)));
    }
}
