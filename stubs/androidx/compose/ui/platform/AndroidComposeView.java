// Stand-in for the UI runtime's host view (see com.android.launcher3.ComposerImpl): the view that
// an activity shows and that holds the views that its composition's content emits.
package androidx.compose.ui.platform;

import android.content.Context;
import android.widget.FrameLayout;

import com.android.launcher3.ComposeLayoutListener;
import com.android.launcher3.ComposerImpl;
import com.android.launcher3.Function2;

public class AndroidComposeView extends FrameLayout {
    /** Where this view is on the screen, as of the last layout. */
    public final int[] position = new int[2];
    final ComposeLayoutListener layoutListener = new ComposeLayoutListener(this);
    public ComposerImpl composer;

    public AndroidComposeView(Context context) {
        super(context);
    }

    /** Composes content (a Function2 of the composer and the changed flags) into this view. */
    public void setContent(Function2 content) {
        if (composer != null) composer.dispose();
        composer = new ComposerImpl(this, content);
        composer.compose();
    }

    public void updatePositionCacheAndDispatch() {
        getLocationOnScreen(position);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        super.onDetachedFromWindow();
    }
}
