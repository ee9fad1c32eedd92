/*
 * Builds a dialog whose content is a compose view rendering this object: a vertical column with
 * one switch per key, each reading and writing a boolean preference. Its lifetime follows the
 * composition's remember hooks: being remembered shows the dialog, being forgotten dismisses it.
 * The shown flag tells a user's dismissal, which runs onDismiss, from one caused by onForgotten,
 * which clears the flag first.
 */
package com.android.launcher3;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.compose.ui.platform.AndroidComposeView;

import projekt.launcher.App;
import projekt.launcher.R;

/**
 * The smartspace settings, in a dialog that shows while its place in the composition is kept: the
 * switches of the smartspace and of its weather. Closing the dialog runs its dismiss action.
 */
public final class SmartspaceDialog implements RememberObserver, Function2 {
    /**
     * KEYS and NAMES are parallel arrays, index i pairing a key with its switch label, so they
     * must keep the same length and order.
     */
    static final String[] KEYS = {"pref_smartspace", "pref_smartspace_show_weather"};
    static final int[] NAMES = {R.string.smartspace_show, R.string.smartspace_show_weather};

    public final Dialog dialog;
    /** A function of no arguments. */
    public Action onDismiss;
    boolean shown;

    public SmartspaceDialog(Context context) {
        dialog = new Dialog(context);
        dialog.setTitle(R.string.smartspace_settings);
        AndroidComposeView content = new AndroidComposeView(context);
        dialog.setContentView(content);
        content.setContent(this);
        dialog.setOnDismissListener(d -> {
            // onDismiss must be set before a shown dialog is closed by the user, or this throws.
            if (shown) ((NoArgFunction) onDismiss).invoke();
        });
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startNode(0, c -> {
            LinearLayout column = new LinearLayout(c);
            column.setOrientation(LinearLayout.VERTICAL);
            return column;
        });
        SharedPreferences prefs = App.getSettings().getPrefs();
        for (int i = 0; i < KEYS.length; i++) {
            String key = KEYS[i];
            // Node ids start at 1 because id 0 is the enclosing column.
            Switch toggle = (Switch) composerImpl.startNode(1 + i, c -> new Switch(c));
            toggle.setText(NAMES[i]);
            // A key never stored reads as off.
            toggle.setChecked(prefs.getBoolean(key, false));
            // Each listener captures its own key, so a toggle writes only that preference; apply()
            // writes without blocking.
            toggle.setOnCheckedChangeListener((view, checked) -> prefs.edit().putBoolean(key, checked).apply());
            composerImpl.endNode();
        }
        composerImpl.endNode();
        return Unit.INSTANCE;
    }

    @Override
    public void onRemembered() {
        shown = true;
        dialog.show();
    }

    @Override
    public void onForgotten() {
        // Cleared before dismiss so the dismiss listener skips onDismiss.
        shown = false;
        dialog.dismiss();
    }

    @Override
    public void onAbandoned() {
    }
}
