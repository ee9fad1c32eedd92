// Stand-in for the UI toolkit's fill-the-width modifier (see com.android.launcher3.UiModifier).
package androidx.compose.foundation.layout;

import android.view.View;
import android.view.ViewGroup;

import com.android.launcher3.UiModifier;

public final class FillElement implements UiModifier {
    @Override
    public void applyTo(View view) {
        ViewGroup.MarginLayoutParams params = UiModifier.params(view);
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        view.setLayoutParams(params);
    }
}
