// Stand-in for the UI toolkit's drawing modifier: drawing around the content.
package androidx.compose.ui.draw;

import com.android.launcher3.DrawBorderLambda;
import com.android.launcher3.Modifier;
import com.android.launcher3.UiModifier;

public final class DrawModifierKt {
    /**
     * modifier, then the drawing of onDraw around the content. The stand-in's nodes are platform
     * views that draw themselves; a drawing stays with the modifier, which draws nothing into them.
     */
    public static Modifier drawWithContent(UiModifier modifier, DrawBorderLambda onDraw) {
        return modifier;
    }
}
