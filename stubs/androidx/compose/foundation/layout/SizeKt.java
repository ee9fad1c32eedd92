// Stand-in for the UI toolkit's size modifiers (see com.android.launcher3.UiModifier): filling the
// width, a smallest size, and a height between two bounds.
package androidx.compose.foundation.layout;

import com.android.launcher3.Modifier;
import com.android.launcher3.UiModifier;
import com.android.launcher3.UiModifiers;

public final class SizeKt {
    public static final FillElement FillWholeMaxWidth = new FillElement();

    /** modifier, then a smallest width and height in dp. */
    public static UiModifier defaultMinSize(Modifier modifier, float minWidth, float minHeight) {
        UiModifier base = modifier instanceof UiModifier ? (UiModifier) modifier : UiModifiers.EMPTY;
        return base.then(view -> {
            view.setMinimumWidth(UiModifier.px(view, minWidth));
            view.setMinimumHeight(UiModifier.px(view, minHeight));
        });
    }

    /** modifier, then a height of at least min dp; bit 0 of defaults leaves min out, bit 1 max. */
    public static UiModifier heightIn(UiModifier modifier, float min, float max, int defaults) {
        // This stub ignores max; the toolkit also caps the height at it.
        return (defaults & 1) != 0 ? modifier : modifier.then(view -> view.setMinimumHeight(UiModifier.px(view, min)));
    }
}
