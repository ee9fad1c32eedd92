package com.android.launcher3;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.view.View;
import android.widget.FrameLayout;

import com.android.launcher3.dragndrop.DragLayer;

/**
 * The ring that shows where a gesture ran: it grows and fades at the touch point on the drag
 * layer while the workspace animates, then hides (DispatchRunnable 25).
 */
public class AnimatedView extends View {
    /**
     * In ms.
     */
    static final long DURATION = 300;
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AnimatedView(Context context) {
        super(context);
        // White at alpha 0x80 (128 of 255), about half opaque.
        paint.setColor(0x80FFFFFF);
    }

    /** Plays the ring at {@code point} of the launcher's drag layer, which keeps one for its gestures. */
    public static void play(Launcher launcher, PointF point) {
        DragLayer layer = launcher.dragLayer;
        AnimatedView view = null;
        // The last ring found is reused, so repeated plays share one view.
        for (int i = 0; i < layer.getChildCount(); i++) {
            if (layer.getChildAt(i) instanceof AnimatedView) view = (AnimatedView) layer.getChildAt(i);
        }
        if (view == null) {
            view = new AnimatedView(launcher);
            // 48 dp: at density 2.0 the ring is 96 px.
            int size = (int) (48 * launcher.getResources().getDisplayMetrics().density);
            layer.addView(view, new FrameLayout.LayoutParams(size, size));
        }
        int size = view.getLayoutParams().width;
        // Centres the ring on the point: a 96 px ring at x = 300 sits at 252.
        view.setTranslationX(point.x - size / 2f);
        view.setTranslationY(point.y - size / 2f);
        view.setScaleX(0.5f);
        view.setScaleY(0.5f);
        view.setAlpha(1);
        view.setVisibility(VISIBLE);
        launcher.workspace.animating = true;
        view.animate().scaleX(1.5f).scaleY(1.5f).alpha(0).setDuration(DURATION)
                .withEndAction(new DispatchRunnable(view, 25, launcher.workspace));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius is half the smaller side, so the circle fits the view.
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, paint);
    }
}
