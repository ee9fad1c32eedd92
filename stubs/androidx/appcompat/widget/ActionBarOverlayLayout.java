package androidx.appcompat.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;

/**
 * Stand-in for AppCompat's overlay layout, with the members that ActionBarOverlayAnimator calls:
 * the action bar at the top, its running animation, the listener that forgets it when it ends,
 * and the call that stops it.
 */
public class ActionBarOverlayLayout extends FrameLayout {
    public View mActionBarTop;
    public ViewPropertyAnimator mCurrentActionBarTopAnimator;
    public final Animator.AnimatorListener mTopAnimatorListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            mCurrentActionBarTopAnimator = null;
        }
    };

    public ActionBarOverlayLayout(Context context) {
        super(context);
    }

    public void haltActionBarHideOffsetAnimations() {
        if (mCurrentActionBarTopAnimator != null) mCurrentActionBarTopAnimator.cancel();
    }
}
