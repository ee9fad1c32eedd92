/*
 * Draws a bitmap through a saturation-boosting filter inside a rounded rectangle, then fills the
 * same shape with strokeColor on top. The bounds, corner and translationX setters mark the path
 * stale with setPathDirty(false), which invalidates the drawable. draw rebuilds clipPath only then
 * and marks it current with setPathDirty(true). setAlpha scales both paints, and an alpha of 0
 * skips drawing.
 */
package com.android.launcher3;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

/** A drawable that draws the wrapped [Bitmap] in a rectangle with rounded top corners, covered by a color layer. */
public final class RoundedCornerDrawable extends Drawable {

  public Bitmap bitmap;
  public CornerRadii corners;
  public int strokeColor;
  public float translationX;
  public final float[] radii;
  public final Paint bitmapPaint;
  public final Paint strokePaint;
  public final Path clipPath;
  public final RectF bounds;
  /**
   * False means clipPath must be rebuilt in the next draw; true means it matches bounds, radii and
   * translationX.
   */
  public boolean pathDirty;

  public int alpha = 255;

  public RoundedCornerDrawable() {
    // Flags 3 turn on anti-aliasing and bitmap filtering.
    Paint paint = new Paint(3);
    ColorMatrix matrix = new ColorMatrix();
    matrix.setSaturation(1.2F);
    paint.setColorFilter(new ColorMatrixColorFilter(matrix));
    this.bitmapPaint = paint;
    this.radii = new float[8];
    this.corners = new CornerRadii(0.0F, 0.0F, 0.0F, 0.0F);
    this.bounds = new RectF();
    this.clipPath = new Path();
    Paint paint2 = new Paint(1);
    paint2.setColor(this.strokeColor);
    this.strokePaint = paint2;
  }

  public final void setTranslationX(float f) {
    float newTranslationX = 0.0F + f;
    if (this.translationX != newTranslationX) {
      this.translationX = newTranslationX;
      invalidateSelf();
      setPathDirty(false);
    }
  }

  public final void setRectBounds(float left, float top, float right, float bottom) {
    RectF bounds = this.bounds;
    if (bounds.left != left
        || bounds.top != top
        || bounds.right != right
        || bounds.bottom != bottom) {
      bounds.set(left, top, right, bottom);
      setPathDirty(false);
    }
  }

  public final void setPathDirty(boolean pathDirty) {
    if (this.pathDirty != pathDirty) {
      this.pathDirty = pathDirty;
      // Only the change to stale invalidates, so draw's own switch to true does not trigger
      // another redraw.
      if (!pathDirty) {
        invalidateSelf();
      }
    }
  }

  @Override
  public final void draw(Canvas canvas) {
    Preconditions.checkNotNull("canvas", canvas);
    if (this.alpha != 0) {
      boolean pathDirty = this.pathDirty;
      RectF bounds = this.bounds;
      Path clipPath = this.clipPath;
      if (!pathDirty) {
        clipPath.reset();
        float left = bounds.left;
        float translationX = this.translationX;
        clipPath.addRoundRect(
            left + translationX, bounds.top, bounds.right + translationX, bounds.bottom, radii,
            Path.Direction.CW);
        setPathDirty(true);
      }
      // With translationX 10 and bounds.left 0, the path sits at 10 in the shifted canvas and
      // lands at 0 on screen, while the shader's origin lands at -10, so the bitmap appears moved
      // 10 pixels left.
      canvas.translate(-translationX, 0.0F);
      Paint paint = this.bitmapPaint;
      // With no bitmap the shader is null, and only the colour layer is drawn.
      if (paint.getShader() != null) {
        canvas.drawPath(clipPath, paint);
      }
      canvas.drawPath(clipPath, this.strokePaint);
      canvas.translate(translationX, 0.0F);
    }
  }

  @Override
  public final int getAlpha() {
    return alpha;
  }

  @Override
  public final int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }

  public final void setCorners(CornerRadii newCorners) {
    if (!Preconditions.equal(corners, newCorners)) {
      corners = newCorners;
      float[] radii = this.radii;
      // addRoundRect reads x/y pairs clockwise from top-left, so topRadius goes to top-left,
      // bottomRadius to top-right, and both bottom corners stay square.
      radii[1] = radii[0] = newCorners.topRadius;
      radii[3] = radii[2] = newCorners.bottomRadius;
      radii[4] = 0.0F;
      radii[5] = 0.0F;
      radii[6] = 0.0F;
      radii[7] = 0.0F;
      setPathDirty(false);
    }
  }

  @Override
  public final void setAlpha(int alpha) {
    this.alpha = alpha;
    Paint bitmapPaint = this.bitmapPaint;
    bitmapPaint.setAlpha(alpha);
    // The stroke colour's own alpha is scaled by the drawable's: alpha 128 and colour alpha 200
    // give about 100.4 before rounding.
    strokePaint.setAlpha(IntegrationPrefs.roundToAlpha((alpha / 255.0F) * Color.alpha(strokeColor)));
  }

  @Override
  public final void setBounds(int left, int top, int right, int bottom) {
    setRectBounds(left, top, right, bottom);
  }

  @Override
  public final void setColorFilter(ColorFilter filter) {}

  public final void setStrokeColor(int strokeColor) {
    if (this.strokeColor != strokeColor) {
      this.strokeColor = strokeColor;
      strokePaint.setColor(strokeColor);
      // The new colour's alpha is scaled by the drawable's, as setAlpha does.
      setAlpha(alpha);
    }
  }

  public final void setBitmap(Bitmap bitmap) {
    if (!Preconditions.equal(this.bitmap, bitmap)) {
      this.bitmap = bitmap;
      Paint paint = this.bitmapPaint;
      Shader.TileMode mode;
      // CLAMP in both directions stretches edge pixels past the bitmap's size.
      paint.setShader(bitmap != null ? new BitmapShader(bitmap, mode = Shader.TileMode.CLAMP, mode) : null);
    }
  }
}
