// Stand-in for the UI toolkit's bring-into-view modifier: a view brings itself into view when it is focused.
package androidx.compose.foundation.relocation;

import com.android.launcher3.RelocationRequester;
import com.android.launcher3.UiModifier;

public final class BringIntoViewRequesterKt {
    public static UiModifier bringIntoViewRequester(UiModifier modifier, RelocationRequester requester) {
        return modifier.then(view -> view.setOnFocusChangeListener((v, focused) -> {
            if (focused) v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()));
        }));
    }
}
