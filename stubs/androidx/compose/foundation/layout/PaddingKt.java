// Stand-in for the UI toolkit's padding modifiers (see com.android.launcher3.UiModifier): space around
// what the node shows, as the view's margins.
package androidx.compose.foundation.layout;

import android.view.ViewGroup;

import com.android.launcher3.Modifier;
import com.android.launcher3.UiModifier;
import com.android.launcher3.UiModifiers;

public final class PaddingKt {
    /** modifier, then padding of horizontal dp left and right and vertical dp at the top and bottom. */
    public static UiModifier padding(UiModifier modifier, float horizontal, float vertical) {
        return padding(modifier, horizontal, vertical, horizontal, vertical, 0);
    }

    /** modifier, then padding on each side in dp; a set bit of defaults (start, top, end, bottom) gives 0. */
    public static UiModifier padding(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        UiModifier base = modifier instanceof UiModifier ? (UiModifier) modifier : UiModifiers.EMPTY;
        float[] sides = {start, top, end, bottom};
        for (int i = 0; i < 4; i++) if ((defaults & (1 << i)) != 0) sides[i] = 0;
        return base.then(view -> {
            ViewGroup.MarginLayoutParams params = UiModifier.params(view);
            params.setMarginsRelative(UiModifier.px(view, sides[0]), UiModifier.px(view, sides[1]), UiModifier.px(view, sides[2]),
                    UiModifier.px(view, sides[3]));
            view.setLayoutParams(params);
        });
    }
}
