// Stand-in for the UI toolkit's drawing modifiers: clipping to the bounds, and drawing around the content.
package androidx.compose.ui.draw;

import android.view.ViewGroup;

import com.android.launcher3.DrawBorderLambda;
import com.android.launcher3.Modifier;
import com.android.launcher3.UiModifier;

public final class pMhLa1d7vqiFq {
    /** modifier, then the node's children clipped to its bounds. */
    public static UiModifier d56KHxI0n3eW0QNKUwDY(UiModifier modifier) {
        return modifier.then(view -> {
            if (view instanceof ViewGroup) ((ViewGroup) view).setClipChildren(true);
            view.setClipToOutline(true);
        });
    }

    /**
     * modifier, then the drawing of onDraw around the content. The stand-in's nodes are platform
     * views that draw themselves; a drawing stays with the modifier, which draws nothing into them.
     */
    public static Modifier BiBrgP1Pl4(UiModifier modifier, DrawBorderLambda onDraw) {
        return modifier;
    }
}
