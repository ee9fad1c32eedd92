// Stand-in for the UI toolkit's clipping modifier: clipping to the bounds.
package androidx.compose.ui.draw;

import android.view.ViewGroup;

import com.android.launcher3.UiModifier;

public final class ClipKt {
    /** modifier, then the node's children clipped to its bounds. */
    public static UiModifier clipToBounds(UiModifier modifier) {
        return modifier.then(view -> {
            if (view instanceof ViewGroup) ((ViewGroup) view).setClipChildren(true);
            view.setClipToOutline(true);
        });
    }
}
