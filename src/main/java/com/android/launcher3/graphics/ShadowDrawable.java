/*
 * Draws one shadow bitmap whose alpha and offset live in a ShadowDrawableState, so every drawable
 * made from one state draws with that state's alpha, while each keeps its own paint and color
 * filter.
 */
package com.android.launcher3.graphics;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import com.android.launcher3.ShadowDrawableState;

/** A shadow's bitmap, drawn at its state's offset and alpha; drawables made from one state share it. */
public class ShadowDrawable extends Drawable {
    final ShadowDrawableState state;
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    public ShadowDrawable(ShadowDrawableState state, int flags) {
        this.state = state;
    }

    @Override
    public void draw(Canvas canvas) {
        // Nothing is drawn until the state holds a bitmap.
        if (state.bitmap == null) return;
        paint.setAlpha(state.alpha);
        // The bitmap is not scaled to the bounds; it is placed at their corner plus the offset, so
        // bounds left 10 and offsetX 4 draw it at x 14.
        canvas.drawBitmap(state.bitmap, getBounds().left + state.offsetX, getBounds().top + state.offsetY, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        // The alpha goes into the shared state, but only this drawable is invalidated.
        state.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public ConstantState getConstantState() {
        return state;
    }
}
