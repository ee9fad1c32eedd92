package com.android.launcher3;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/** Renders values for display. */
public final class PreviewRenderer {
    /**
     * A temperature, given in kelvin as the weather service sends it, rounded in the unit that
     * the settings choose, e.g. "21°C".
     */
    public static String format(Context context, double kelvin) {
        switch (Prefs.get().getWeatherUnit()) {
            case FAHRENHEIT:
                // 294.15 K is 21 in Celsius, 69.8 in Fahrenheit, rounded to 70°F.
                return Math.round((kelvin - 273.15) * 9 / 5 + 32) + "°F";
            case KELVIN:
                // Kelvin is shown with a space and no degree sign.
                return Math.round(kelvin) + " K";
            default:
                // Celsius for any other unit: 294.15 K gives 21°C.
                return Math.round(kelvin - 273.15) + "°C";
        }
    }

    /** Checks that radix is one that Integer.parseInt takes. */
    public static int checkRadix(int radix) {
        // Both bounds are inclusive (2 to 36); the radix is returned so the call can be chained.
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range " + Character.MIN_RADIX + ".." + Character.MAX_RADIX);
        }
        return radix;
    }

    /**
     * The preview card: the bitmap beside the title, the subtitle and the description (the ones
     * that are there), shaded while it is selected and faded while it is disabled; the actions
     * (functions of no arguments) run on a click and a long click. BitmapPreviewLambda composes
     * it again.
     */
    public static void render(Bitmap previewBitmap, String packageName, String title, String subtitle, String description, boolean isEnabled,
            boolean isSelected, String iconKey, Action onClick, Action onLongClick, Action onDismiss, ComposeContext composer, int changed,
            int changed1) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // A restart group with a fixed key; endRestartGroup below closes it.
        composerImpl.startRestartGroup(-1120542012);
        LinearLayout card = (LinearLayout) composerImpl.startNode(0, c -> (View) new LinearLayout(c));
        // Cleared when not selected, so a reused card loses its shade.
        card.setBackground(isSelected ? LocalShapes.SHAPES.medium.fill(card.getContext(), 0x333D5AFE) : null);
        card.setAlpha(isEnabled ? 1f : 0.5f);
        // A null action clears the listener, so a reused card drops its old handler.
        card.setOnClickListener(onClick == null ? null : view -> ((NoArgFunction) onClick).invoke());
        // The long click counts as handled only when the action returns non-null.
        card.setOnLongClickListener(onLongClick == null ? null : view -> ((NoArgFunction) onLongClick).invoke() != null);
        // Node keys 0, 1, 2 and 3 to 5 fix each child's place in the composition.
        ImageView image = (ImageView) composerImpl.startNode(1, c -> (View) new ImageView(c));
        image.setImageBitmap(previewBitmap);
        composerImpl.endNode();
        LinearLayout texts = (LinearLayout) composerImpl.startNode(2, c -> {
            LinearLayout column = new LinearLayout(c);
            column.setOrientation(LinearLayout.VERTICAL);
            column.setPaddingRelative(24, 0, 0, 0);
            return column;
        });
        String[] lines = {title, subtitle, description};
        for (int i = 0; i < lines.length; i++) {
            // Null or empty lines are skipped, but each keeps its slot 3 + i, so a missing
            // subtitle does not shift the description's slot.
            if (lines[i] != null && !lines[i].isEmpty()) Texts.text(lines[i], 3 + i, composerImpl);
        }
        // Ends pair with startNode in reverse: the texts column first, then the card.
        composerImpl.endNode();
        composerImpl.endNode();
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        // Only a non-null scope gets a lambda that composes the card again with the same
        // arguments.
        if (scope != null) {
            scope.updateScope(new BitmapPreviewLambda(previewBitmap, packageName, title, subtitle, description, isEnabled, isSelected, iconKey,
                    onClick, onLongClick, onDismiss, changed, changed1));
        }
    }
}
