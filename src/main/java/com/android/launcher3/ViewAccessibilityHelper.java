/*
 * ExploreByTouchHelper that exposes virtual accessibility nodes for one of two hosts, chosen by
 * the mode fixed in the constructor. In mode 0 the host is an AllAppsButton with a single virtual
 * node, id 1, covering its hitRect. Clicking that node logs the action and moves the launcher to
 * ALL_APPS, and custom actions show options, open widgets or post a delayed settings action. In
 * mode 1 the host is a Chip, with id 0 for the chip body and id 1 for its close icon. Every
 * callback switches on mode and casts view to the matching type.
 */
package com.android.launcher3;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat;

import com.android.launcher3.logging.UserEventDispatcher;
import com.android.launcher3.views.OptionsPopupView;
import com.google.android.material.chip.Chip;

import java.util.ArrayList;

import projekt.launcher.R;

/**
 * A delegate to set the accessibility label and on click for the view.
 */
public final class ViewAccessibilityHelper extends ExploreByTouchHelper {
    // 0 for the all apps button, 1 for a chip and its close icon
    public final int mode;
    /**
     * Each callback casts this to AllAppsButton or Chip according to mode, so its type must match
     * mode.
     */
    public final View view;

    /**
     * The button serves both as the superclass host and as the view read by the callbacks.
     */
    public ViewAccessibilityHelper(AllAppsButton view) {
        super(view);
        mode = 0;
        this.view = view;
    }

    /**
     * The second chip goes to the superclass as host, while the first is stored in view and used
     * by every callback.
     */
    public ViewAccessibilityHelper(Chip chip, Chip view) {
        super(view);
        mode = 1;
        this.view = chip;
    }

    @Override
    public final int getVirtualViewAt(float x, float y) {
        switch (mode) {
            case 0:
                // The touch point is truncated to ints before the test. For example, (10.7, 5.2)
                // is checked as (10, 5), and a miss returns Integer.MIN_VALUE, meaning no virtual
                // view.
                int index = ((AllAppsButton) this.view).hitRect.contains((int) x, (int) y) ? 1 : Integer.MIN_VALUE;
                return index;
            default:
                Chip chip = (Chip) this.view;
                if (chip.hasCloseIcon()) {
                    RectF bounds = chip.rectF;
                    bounds.setEmpty();
                    chip.hasCloseIcon();
                    if (bounds.contains(x, y)) {
                        return 1;
                    }
                }
                // Without a close icon, or when the point misses it, the touch maps to id 0, the
                // chip body.
                return 0;
        }
    }

    @Override
    public final boolean performActionForVirtualView(int virtualViewId, int action) {
        // result starts true, so a branch that never sets it, such as the click, reports the
        // action as handled.
        boolean result = true;
        switch (mode) {
            case 0:
                if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                    AllAppsButton view = (AllAppsButton) this.view;
                    UserEventDispatcher userEventDispatcher =
                            view.launcher.getUserEventDispatcher();
                    Launcher mLauncher = view.launcher;
                    // The event is logged before the state change, so the container type recorded
                    // is the one being left rather than ALL_APPS.
                    userEventDispatcher.logActionOnControl(
                            null, 0, 1, mLauncher.stateManager.state
                                    .containerType);
                    mLauncher.stateManager.goToState(LauncherState.ALL_APPS);
                } else if (action == AllAppsButton.ACTION_SHOW_OPTIONS) {
                    result = OptionsPopupView.showOptions((AllAppsButton) this.view);
                } else if (action == AllAppsButton.ACTION_CAN_SHOW_OPTIONS) {
                    View view2 = (AllAppsButton) this.view;
                    // This only reports whether the options popup could be shown for this
                    // launcher; nothing is opened.
                    result = OptionsPopupView.canShowPopup(Launcher.getLauncher(view2.getContext()));
                } else if (action
                        == AllAppsButton.ACTION_OPEN_WIDGETS) {
                    OptionsPopupView.openWidgetsPopup((AllAppsButton) this.view);
                    return result;
                } else if (action
                        != AllAppsButton.ACTION_OPEN_SETTINGS) {
                    // Any action not matched above is reported as unhandled.
                    result = false;
                } else {
                    // A new Handler posts to the calling thread's looper. Settings opens through a
                    // DelayedAction of kind 5 after 200 ms, while success is reported at once.
                    new Handler()
                            .postDelayed(
                                    new DelayedAction(
                                            (AllAppsButton) this.view, 5),
                                    200L);
                    result = true;
                }
                return result;
            default:
                // Only clicks are handled. Id 0 performs the chip's own click and returns its
                // result, while id 1 plays sound effect 0 and still returns false.
                if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                    if (virtualViewId == 0) {
                        return ((Chip) this.view).performClick();
                    }
                    if (virtualViewId == 1) {
                        ((Chip) this.view).playSoundEffect(0);
                    }
                }
                return false;
        }
    }

    @Override
    public final void getVisibleVirtualViews(ArrayList<Integer> virtualViewIds) {
        switch (mode) {
            case 0:
                // Only id 1 is listed, matching the id that getVirtualViewAt returns on a hit.
                virtualViewIds.add(1);
                return;
            default:
                // The chip body is always listed. The hasCloseIcon result is not used, so the list
                // holds only 0.
                virtualViewIds.add(0);
                ((Chip) this.view).hasCloseIcon();
                return;
        }
    }

    @Override
    public final void onPopulateNodeForVirtualView(int virtualViewId, AccessibilityNodeCompat node) {
        AccessibilityNodeInfo info = node.info;
        switch (mode) {
            case 0:
                AllAppsButton view = (AllAppsButton) this.view;
                // The node's parent bounds are the hitRect itself.
                node.setContentDescription(view.getContext().getString(R.string.all_apps_button_label));
                Rect hitRect = view.hitRect;
                node.setBoundsInParent(hitRect);
                int[] mTempXY = view.location;
                view.getLocationOnScreen(mTempXY);
                Rect mTempRect = view.boundsInScreen;
                mTempRect.set(hitRect);
                // Screen bounds are hitRect shifted by the view's on-screen position. For example,
                // hitRect (0,0,100,50) with the view at (20,300) gives (20,300,120,350), and both
                // buffers are reused fields on the button.
                mTempRect.offset(mTempXY[0], mTempXY[1]);
                info.setBoundsInScreen(mTempRect);
                node.setInteractionFlag(16);
                node.setClickable(true);
                info.setFocusable(true);
                // Outside ALL_APPS the node carries only the click, with no custom actions.
                if (!view.launcher.isInState(LauncherState.ALL_APPS)) {
                    return;
                }
                Context context = view.getContext();
                if (ContextUtils.isAccessibilityActive(context)) {
                    // Show options is offered only while ContextUtils reports accessibility
                    // active. Each action id also serves as the resource id for its label.
                    node.addAction(new AccessibilityActionCompat(AllAppsButton.ACTION_SHOW_OPTIONS, context.getText(AllAppsButton.ACTION_SHOW_OPTIONS)));
                }
                node.addAction(new AccessibilityActionCompat(AllAppsButton.ACTION_CAN_SHOW_OPTIONS, context.getText(AllAppsButton.ACTION_CAN_SHOW_OPTIONS)));
                node.addAction(new AccessibilityActionCompat(AllAppsButton.ACTION_OPEN_WIDGETS, context.getText(AllAppsButton.ACTION_OPEN_WIDGETS)));
                return;
            default:
                // An empty string stands in for a missing chip label and is also the body node's
                // description.
                CharSequence charSequence = "";
                if (virtualViewId == 1) {
                    Chip chip = (Chip) this.view;
                    ChipState currentChipState = chip.chipDrawable;
                    CharSequence _text = chip.getText();
                    // The chip text is formatted into the close-icon description string, and the
                    // result is trimmed.
                    node.setContentDescription(chip.getContext().getString(R.string.mtrl_chip_close_icon_content_description, TextUtils.isEmpty(_text) ? charSequence : _text).trim());
                    RectF bounds = chip.rectF;
                    bounds.setEmpty();
                    chip.hasCloseIcon();
                    int l = (int) bounds.left;
                    int t = (int) bounds.top;
                    int r = (int) bounds.right;
                    int b = (int) bounds.bottom;
                    Rect closeIconRect = chip.rect;
                    // The float bounds are truncated to ints and copied into the chip's reusable
                    // rect.
                    closeIconRect.set(l, t, r, b);
                    node.setBoundsInParent(closeIconRect);
                    node.addAction(AccessibilityActionCompat.ACTION_CLICK);
                    info.setEnabled(chip.isEnabled());
                } else {
                    // Id 0, or any id other than 1, gets an empty description and EMPTY_BOUNDS.
                    node.setContentDescription(charSequence);
                    node.setBoundsInParent(Chip.EMPTY_BOUNDS);
                }
                return;
        }
    }

    @Override
    public final void onPopulateNodeForHost(AccessibilityNodeCompat node) {
        switch (mode) {
            case 0:
                // In mode 0 the host node is left unchanged.
                return;
            default:
                Chip chip = (Chip) this.view;
                node.info.setCheckable(chip.isCheckable());
                node.setClickable(chip.isClickable());
                node.setClassName(chip.getAccessibilityClassName());
                CharSequence contentDescription = chip.getText();
                // From API 23 the chip text goes in as hint text; older versions get it as the
                // content description instead.
                if (Build.VERSION.SDK_INT >= 23) {
                    node.setHintText(contentDescription);
                } else {
                    node.setContentDescription(contentDescription);
                }
                return;
        }
    }

    @Override
    public final void onVirtualViewKeyboardFocusChanged(int virtualViewId, boolean hasFocus) {
        switch (mode) {
            case 0:
                //Do nothing
                return;
            default:
                // Only focus changes on the close icon are stored in closeIconFocused, and
                // refreshDrawableState then recomputes the chip's drawable state. Id 0 changes
                // nothing.
                if (virtualViewId == 1) {
                    Chip chip = (Chip) this.view;
                    chip.closeIconFocused = hasFocus;
                    chip.refreshDrawableState();
                    return;
                }
        }
    }
}
