/*
 * Draws the workspace's page marker as dots or as a line, picked once from the style in settings.
 * setActivePage records the page and the count, redraws, and shows the view at full opacity.
 * Unless autoHide is off, the view then fades to transparent after one second.
 */
package com.android.launcher3;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import projekt.launcher.App;

/** Shows which page of the workspace is current, as a line or as dots (the page indicator setting). */
public class WorkspaceIndicator extends View {
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public MarkerStyle style;
    public int activePage;
    public int pageCount = 1;
    /** Whether the indicator fades once the page has settled; the spring-loaded state turns it off. */
    public boolean autoHide = true;

    public WorkspaceIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        style = App.getSettings().getPageIndicatorStyle();
        paint.setColor(Color.WHITE);
    }

    public void setActivePage(int page, int count) {
        activePage = page;
        // The count is clamped to at least one, so the line style never divides its track by zero.
        pageCount = Math.max(1, count);
        show();
        invalidate();
    }

    public void setAutoHide(boolean autoHide) {
        this.autoHide = autoHide;
        show();
    }

    void show() {
        // Cancels a fade still running from an earlier call, so it cannot keep lowering the alpha
        // that the next line resets to full.
        animate().cancel();
        setAlpha(1.0f);
        if (autoHide) animate().alpha(0.0f).setStartDelay(1000);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float height = getHeight();
        float width = getWidth();
        if (style == MarkerStyle.DOT) {
            // The dots are spaced four radii apart and centred as a row. For example, height 16
            // gives radius 4 and step 16; with 3 pages and width 100, start is (100 - 32) / 2 =
            // 34, so the centres are at 34, 50 and 66.
            float radius = height / 4;
            float step = radius * 4;
            float start = (width - step * (pageCount - 1)) / 2;
            for (int i = 0; i < pageCount; i++) {
                paint.setAlpha(i == activePage ? 255 : 96);
                canvas.drawCircle(start + i * step, height / 2, radius, paint);
            }
        } else {
            // The track is the middle third of the width, split into one segment per page. For
            // example, width 300 gives a track from 100 to 200; with 4 pages each segment is 25,
            // so page 2 lights 150 to 175, drawn 6px tall over the 4px track.
            float trackWidth = width / 3;
            float left = (width - trackWidth) / 2;
            float segment = trackWidth / pageCount;
            paint.setAlpha(96);
            canvas.drawRect(left, height / 2 - 2, left + trackWidth, height / 2 + 2, paint);
            paint.setAlpha(255);
            canvas.drawRect(left + segment * activePage, height / 2 - 3, left + segment * (activePage + 1), height / 2 + 3, paint);
        }
    }
}
