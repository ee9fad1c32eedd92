/*
 * Draws an icon bitmap over a soft two-layer shadow, and computes a shrink factor for icons whose
 * content reaches too close to the edges. The two paints are shared and changed on each draw, so
 * drawing is synchronized on the instance.
 */
package com.android.launcher3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public final class ShadowRenderer {
    public final BlurMaskFilter blurFilter;
    public final Paint alphaPaint;
    public final Paint blurPaint;
    public final int radius;

    public ShadowRenderer(Context context) {
        radius = IconSizeProvider.get(context).iconBitmapSize;
        alphaPaint = new Paint(3);
        blurPaint = new Paint(3);
        // The blur radius is 3.5% of the icon size, 6.72 pixels for a 192-pixel icon.
        blurFilter = new BlurMaskFilter(radius * 0.035f, BlurMaskFilter.Blur.NORMAL);
    }

    public final void drawShadowWithFilter(Bitmap pixels, BlurMaskFilter blurFilter, Canvas out) {

        synchronized (this) {
            final int[] offset = new int[2];
            alphaPaint.setMaskFilter(blurFilter);
            Bitmap shadow = pixels.extractAlpha(alphaPaint, offset);

            // The blurred alpha is drawn faint at its extracted offset, then fainter and shifted
            // down by 1/48 of the icon size (4 pixels at 192). The icon itself is then drawn on
            // top at full alpha.
            blurPaint.setAlpha(25);
            out.drawBitmap(shadow, offset[0], offset[1], blurPaint);

            blurPaint.setAlpha(7);
            out.drawBitmap(shadow, offset[0], offset[1] + radius * 0.020833334f, blurPaint);

            blurPaint.setAlpha(255);
            out.drawBitmap(pixels, 0.0f, 0.0f, blurPaint);
        }
    }

    public final void drawShadow(Bitmap pixels, Canvas out) {

        synchronized (this) {
            drawShadowWithFilter(pixels, blurFilter, out);
        }
    }

    /**
     * Insets are fractions of the icon. If left, right or top falls below 0.035, the scale is (0.5
     * - 0.035) / (0.5 - min), so 0.93 at 0. A bottom inset of 0 caps it near 0.888, and the
     * smaller factor wins.
     */
    public static float computeScale(final RectF inset) {
        float minInset, maxInset;
        float scale = 1;

        final float sideThreshold = 0.035f;
        minInset = Math.min(Math.min(inset.left, inset.right), inset.top);
        if (minInset < sideThreshold) {
            scale = (0.5f - sideThreshold) / (0.5f - minInset);
        }

        final float bottomThreshold = 0.055833332f;
        maxInset = inset.bottom;
        if (maxInset < bottomThreshold) {
            scale = Math.min(scale, (0.5f - bottomThreshold) / (0.5f - maxInset));
        }

        return scale;
    }
}
