package com.android.launcher3;

import android.animation.FloatArrayEvaluator;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.android.launcher3.dragndrop.DragLayer;

import java.util.Arrays;

import projekt.launcher.R;

/**
 * Draws a bitmap with an optional overlay bitmap and clipped drawables behind and in front of it,
 * with an animated color filter on the paint.
 */
public class DragShadowView extends View {
    public static final ColorMatrix scratchMatrix = new ColorMatrix();
    public static final ColorMatrix sharedMatrix = new ColorMatrix();
    public static final float[] identityMatrix = new ColorMatrix().getArray();

    public static final float defaultScale = 1.0f;

    public final Launcher launcher;
    public final DragLayer dragLayer;
    public final TouchListener touchListener;
    public Path clipPath;
    public ColorMatrixColorFilter savedColorFilter;
    public float[] currentMatrix;
    public AnimatedOffset springX;
    public AnimatedOffset springY;
    public final Bitmap bitmap;
    public Bitmap overlayBitmap;

    // Drawables for the clipped shadow
    public Drawable bgDrawable, fgDrawable, badge;

    public boolean showOverlay = true;

    // Paint used for drawing the bitmaps.
    public Paint paint;

    // Bitmap style color filter matrix animations.
    public ValueAnimator matrixAnimator;

    // Offsets subtracted from the position when translating the view.
    public final int anchorX;
    public final int anchorY;
    // The view position, from DragShadowView.setPosition.
    public int posX;
    public int posY;
    // Drag shadow extra offset.
    public int extraOffsetX;
    public int extraOffsetY;
    // Scales passed in at construction; the initial one is applied immediately.
    public final float initialScale;
    public final float finalScale;

    public final int blurSize;

    public Point anchorPoint = null;

    public final int[] screenLocation = new int[2];
    public Rect bitmapBounds = null;

    public boolean hasDrawn = false;

    // Animation state
    public float overlayAlpha = 0f;
    public final ValueAnimator fadeAnimator;
    public boolean isActive = false;
    public float overlayScale = 1.0f;

    /**
     * @param bitmap the bitmap drawn by this view.
     * @param dimension extra width used to compute the scale applied while fading.
     */
    public DragShadowView(
            Launcher context,
            Bitmap bitmap,
            int anchorX, int anchorY,
            float initialScale,
            float finalScale,
            float dimension) {
        super(context);

        this.launcher = context;
        this.dragLayer = context.dragLayer;
        this.touchListener = context.dragController;

        // Scale reached while the overlay fades in, e.g. width 100 and dimension 20 give 1.2.
        // Requires a non-zero bitmap width.
        float dragScale = (bitmap.getWidth() + dimension) / bitmap.getWidth();
        setScaleX(initialScale);
        setScaleY(initialScale);
        fadeAnimator = AnimatorFactory.ofFloat(0f, 1f);
        fadeAnimator.setDuration(150L);
        fadeAnimator.addUpdateListener(new OverlayUpdateListener(this, initialScale, dragScale));
        fadeAnimator.addListener(new AnimatorEndListener(8, this));

        this.bitmap = bitmap;
        bitmapBounds = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        this.anchorX = anchorX;
        this.anchorY = anchorY;
        this.initialScale = initialScale;
        this.finalScale = finalScale;

        // Measures now so the bitmap-sized measured width and height are available before the view
        // is laid out.
        int ms = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        measure(ms, ms);

        // Instantiate the paint object
        paint = new Paint(Paint.FILTER_BITMAP_FLAG);

        blurSize = getResources().getDimensionPixelSize(R.dimen.blur_size_medium_outline);
        setElevation(getResources().getDimension(R.dimen.drag_elevation));
    }


    /**
     *
     * @param filter the color filter for the paint, or null to clear it.
     */
    public void setPaintFilter(ColorMatrixColorFilter filter) {
        paint.setColorFilter(filter);
    }

    public final void updateTranslation() {
        // For example, position 200, anchor 40 and extra offset 5 give a translation of 165.
        setTranslationX(posX - anchorX + extraOffsetX);
        setTranslationY(posY - anchorY + extraOffsetY);
    }

    /**
     * Positions the drag view so that the virtual touch point is at the given coords.
     * @param x the x-coordinate of the virtual touch point
     * @param y the y-coordinate of the virtual touch point
     */
    public final void setPosition(int x, int y) {
        // Offsets only move between two positive positions, so the first call (posX and posY still
        // 0) just records the position. springX and springY are only touched when clipPath is set.
        if (x > 0 && y > 0 && posX > 0 && posY > 0 && clipPath != null) {
            // The shift is old minus new, e.g. moving from x 100 to x 90 shifts by 10.
            springX.shift(posX - x);
            springY.shift(posY - y);
        }
        posX = x;
        posY = y;
        updateTranslation();
    }

    public final void removeFromParent() {
        // Remove the DragShadowView from its parent view (= dragLayer).
        if (getParent() != null) {
            dragLayer.removeView(this);
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        hasDrawn = true;
        if (showOverlay) {
            // If overlay is active, reduce original bitmap opacity
            boolean hasOverlay = overlayAlpha > 0f && overlayBitmap != null;
            // Without an overlay the paint keeps its last alpha, such as the one from setAlpha.
            if (hasOverlay) {
                // Draw the original bitmap at full opacity when no overlay, or reduced opacity when overlay is active
                int originalAlpha = hasOverlay ? (int)((1f - overlayAlpha) * 255) : 255;
                paint.setAlpha(originalAlpha);
            }
            canvas.drawBitmap(bitmap, 0, 0, paint);

            // Draw overlay if alpha > 0
            if (hasOverlay) {
                paint.setAlpha((int)(overlayAlpha * 255));
                int saveCount = canvas.save();
                // For example, a 100-pixel source over a 50-pixel overlay gives a scale of 2.0.
                float scaleX = bitmap.getWidth() * 1f / overlayBitmap.getWidth();
                float scaleY = bitmap.getHeight() * 1f / overlayBitmap.getHeight();
                canvas.scale(scaleX, scaleY);
                // Draw the overlay scaled to the size of the source bitmap.
                canvas.drawBitmap(overlayBitmap, 0, 0, paint);
                // Restored so the overlay scale does not carry into the clipped drawables.
                canvas.restoreToCount(saveCount);
            }
        }

        // draw the clipped drawables
        if (clipPath != null) {
            // Whenever clipPath is set, all three drawables and both offsets must be set as well.
            final int saveCount = canvas.save();
            canvas.clipPath(clipPath);

            // The shadow drawable is drawn shifted by the animated offsets.
            bgDrawable.draw(canvas);
            canvas.translate(
                    AnimatedOffset.getOffset(springX),
                    AnimatedOffset.getOffset(springY));
            fgDrawable.draw(canvas);

            // The foreground is drawn after the restore, so it is neither clipped nor shifted.
            canvas.restoreToCount(saveCount);
            badge.draw(canvas);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Always the bitmap size, whatever the specs allow.
        setMeasuredDimension(bitmap.getWidth(), bitmap.getHeight());
    }

    @Override
    public final void setAlpha(float alpha) {
        super.setAlpha(alpha);
        // Keeps the paint in step with the view, e.g. 0.5 gives 127. onDraw overwrites it while an
        // overlay shows.
        paint.setAlpha((int)(alpha * 255));
        invalidate();
    }

    /**
     * Animates the color filter to a desaturated matrix combined with one built from the given
     * value, or back to no filter when the value is 0.
     */
    public final void applyGrayscale(int inversion) {
        if (paint == null) {
            paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        }
        // postConcat applies the filled matrix after desaturation.
        if (inversion != 0) {
            ColorMatrix invert = new ColorMatrix();
            invert.setSaturation(0);
            ColorMatrix animateTo = new ColorMatrix();
            ColorMatrixUtils.fillMatrix(inversion, animateTo);
            invert.postConcat(animateTo);
            float[] targetArray = invert.getArray();
            animateColorMatrix(targetArray);
        }
        else if (currentMatrix == null) {
            applyColorFilter();
        } else {
            animateColorMatrix(new ColorMatrix().getArray());
        }
    }

    public final void animateColorMatrix(float[] targetMatrix) {
        // Starts from the current matrix, or from identity on the first run.
        float[] startMatrix = currentMatrix;
        if (startMatrix == null) {
            startMatrix = new ColorMatrix().getArray();
        }
        // set currentMatrix to a copy of startMatrix.
        currentMatrix = Arrays.copyOf(startMatrix, startMatrix.length);

        // Only one animator may drive currentMatrix at a time.
        if (matrixAnimator != null) {
            matrixAnimator.cancel();
        }

        matrixAnimator = ValueAnimator.ofObject(
                new FloatArrayEvaluator(currentMatrix), startMatrix, targetMatrix);
        matrixAnimator.setDuration(120L);
        matrixAnimator.addUpdateListener(new MatrixUpdateListener(this, 1));
        matrixAnimator.start();
    }

    /**
     * Call this when matrix changes to update display
     */
    public final void applyColorFilter() {
        // A null or identity matrix clears the paint filter instead of applying a no-op one.
        if (currentMatrix != null && !Arrays.equals(identityMatrix, currentMatrix)) {
            ColorMatrixColorFilter filter = new ColorMatrixColorFilter(currentMatrix);
            setPaintFilter(filter);
            if (clipPath != null) {
                // The drawables get their saved filter first, then the current matrix on top.
                if (savedColorFilter != null) {
                    sharedMatrix.set(currentMatrix);
                    savedColorFilter.getColorMatrix(scratchMatrix);
                    scratchMatrix.postConcat(sharedMatrix);
                    filter = new ColorMatrixColorFilter(scratchMatrix);
                }
                bgDrawable.setColorFilter(filter);
                fgDrawable.setColorFilter(filter);
                badge.setColorFilter(filter);
            }
        } else {
            setPaintFilter(null);
            if (clipPath != null) {
                // Drawables go back to their saved filter, which may be null.
                bgDrawable.setColorFilter(savedColorFilter);
                fgDrawable.setColorFilter(savedColorFilter);
                badge.setColorFilter(savedColorFilter);
            }
        }
        invalidate();
    }
}
