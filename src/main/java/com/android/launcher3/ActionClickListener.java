/*
 * One click handler shared by several views: the type number given at construction picks the
 * branch of onClick that runs, and target is cast to the class that branch expects, so a
 * mismatched pair fails with a ClassCastException on the first click. The branches enter the
 * hotseat-click state, close an education panel, run a pending or plain action, clear a text field
 * or toggle its password mask, save the current workspace page as the default, or open settings.
 * Both fields are final, so each instance takes the same branch on every click.
 */
package com.android.launcher3;

import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.launcher3.views.BottomUserEducationView;

import projekt.launcher.ProjektLauncher;
import projekt.launcher.R;
import projekt.launcher.activities.SettingsActivity;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Values 0 to 6 select the matching case; any other value falls through to the settings-launch
     * branch.
     */
    public final int type;
    public final Object target;

    public ActionClickListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        Object obj = this.target;
        // Stays null unless branch 5 needs a mask; passing null to setTransformationMethod shows
        // the text unmasked.
        PasswordTransformationMethod transformationMethod = null;
        switch (i) {
            case 0:
                Hotseat hotseat = (Hotseat) obj;
                hotseat.getClass();
                LauncherStateSpec state = LauncherStates.HOTSEAT_CLICK;
                BaseLauncher launcher = hotseat.launcher;
                // Nothing happens when the launcher is already in the hotseat-click state, so
                // repeated taps give no second haptic pulse, log entry or transition.
                if (!launcher.isInState(state)) {
                    launcher.workspace.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS, HapticFeedbackConstants.FLAG_IGNORE_VIEW_SETTING);
                    launcher.getEventLogger().logAction(null, 0, 1, -1);
                    launcher.stateManager.goToState(state);
                    return;
                }
                return;
            case 1:
                BottomUserEducationView bottomUserEducationView = (BottomUserEducationView) obj;
                bottomUserEducationView.close(true);
                return;
            case 2:
                PendingAction pendingAction = (PendingAction) obj;
                pendingAction.execute();
                throw null;
            case 3:
                ClearTextDelegate clearTextDelegate = (ClearTextDelegate) obj;
                EditText editText = clearTextDelegate.editText;
                // A delegate with no bound field ignores the click; the icon state is refreshed
                // only after the text has been cleared.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearTextDelegate.refreshIconState();
                    return;
                }
                return;
            case 4:
                ((ActionHandler) obj).performAction();
                return;
            case 5:
                PasswordToggleDelegate passwordToggleDelegate = (PasswordToggleDelegate) obj;
                TextView textView = passwordToggleDelegate.editText;
                if (textView != null) {
                    // The selection end is read before the transformation changes and is put back
                    // afterward; a negative value, which means no selection, is not restored.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordToggleDelegate.editText;
                    TextView textView3;
                    // Toggle: an existing password mask is replaced with null so the text shows
                    // plainly, and any other method, including none, is replaced with the shared
                    // password mask.
                    if (textView2 != null && textView2.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        textView3 = passwordToggleDelegate.editText;
                    } else {
                        textView3 = passwordToggleDelegate.editText;
                        transformationMethod = PasswordTransformationMethod.getInstance();
                    }
                    textView3.setTransformationMethod(transformationMethod);
                    if (selectionEnd >= 0) {
                        passwordToggleDelegate.editText.setSelection(selectionEnd);
                    }
                    passwordToggleDelegate.refreshIconState();
                    return;
                }
                return;
            case 6:
                ProjektLauncher projektLauncher = (ProjektLauncher) obj;
                Intrinsics.checkNotNullParameter("this$0", projektLauncher);
                Intrinsics.checkNotNullParameter("v", view);
                // Only a fully opaque button reacts; at any lower alpha the click is ignored.
                if (view.getAlpha() == 1.0f) {
                    int defaultPage = projektLauncher.workspace.getDefaultPage();
                    Workspace workspace = projektLauncher.workspace;
                    // When the current page already is the default, nothing is saved; otherwise
                    // the current page number is stored under default_page_id and the button gets
                    // the default-page icon.
                    if (defaultPage != workspace.currentPage) {
                        workspace.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS, HapticFeedbackConstants.FLAG_IGNORE_VIEW_SETTING);
                        SharedPreferences.Editor editor = PreferenceStore.getInstance().preferences.edit();
                        editor.putInt("default_page_id", projektLauncher.workspace.currentPage);
                        editor.apply();
                        ImageView actionButton = projektLauncher.getActionButton();
                        actionButton.setImageDrawable(ResourceLoader.getDrawable(projektLauncher, R.drawable.ic_default_page_button));
                    }
                }
                return;
            default:
                BaseLauncher launcher2 = (BaseLauncher) obj;
                Intrinsics.checkNotNullParameter("$launcher", launcher2);
                Intrinsics.checkNotNullParameter("view", view);
                LauncherUtils.prepareSettingsLaunch(launcher2);
                Intent intent = new Intent(view.getContext(), SettingsActivity.class);
                // NEW_TASK lets startActivity work even when the view's context is not an
                // activity, and the extra asks the settings screen for its smartspace section.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                intent.putExtra("extra:launch_smartspace_settings", true);
                view.getContext().startActivity(intent);
                return;
        }
    }
}
