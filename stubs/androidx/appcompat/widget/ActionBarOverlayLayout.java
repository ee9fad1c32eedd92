package androidx.appcompat.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;

/**
 * Stand-in for AppCompat's overlay layout, with the members that ActionBarOverlayAnimator calls
 * under the scrambled names it gives them: the action bar at the top, its running animation, the
 * listener that forgets it when it ends, and the call that stops it. AppCompat's served class
 * has none of these names.
 */
public class ActionBarOverlayLayout extends FrameLayout {
    public View fWujivYHL6WMCubSPjAncd;
    public ViewPropertyAnimator bOQZ943YT2BVEMEHo9M;
    public final Animator.AnimatorListener zKTLAYmd6kK8Ogc3s4 = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            bOQZ943YT2BVEMEHo9M = null;
        }
    };

    public ActionBarOverlayLayout(Context context) {
        super(context);
    }

    public void tf1S1ZRW42ZfiRKJP5PJB() {
        if (bOQZ943YT2BVEMEHo9M != null) bOQZ943YT2BVEMEHo9M.cancel();
    }
}
