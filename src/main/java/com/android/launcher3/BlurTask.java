package com.android.launcher3;

import android.graphics.Bitmap;

import java.util.concurrent.Callable;

/**
 * One core's share of a blur pass over a bitmap, in place: pass 0 blurs its band of rows along
 * them, pass 1 its band of columns down them. Each pixel becomes the mean of the pixels within the
 * radius (a box blur, the mode of {@link BlurParams#MODE_BOX}); the edges repeat. The scheme is the
 * caller's (1004 for this one, in Java).
 */
public final class BlurTask implements Callable<Void> {
    public final Bitmap bitmap;
    public final int radius;
    public final int cores;
    public final int index;
    public final int pass;

    public BlurTask(int scheme, int mode, Bitmap bitmap, int radius, int cores, int index, int pass) {
        this.bitmap = bitmap;
        this.radius = radius;
        this.cores = cores;
        this.index = index;
        this.pass = pass;
    }

    @Override
    public Void call() {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        boolean rows = pass == 0;
        int lines = rows ? height : width;
        // Lines are split evenly: 10 rows on 4 cores give bands 0-2, 2-5, 5-7 and 7-10.
        int from = lines * index / cores;
        int to = lines * (index + 1) / cores;
        // With more cores than lines some bands are empty, and those return at once.
        if (from == to) return null;
        int length = rows ? width : height;
        int[] pixels = new int[(to - from) * length];
        // A band of rows is read row by row; a band of columns too, so a column's pixels stand a row apart
        int stride = rows ? width : to - from;
        if (rows) {
            bitmap.getPixels(pixels, 0, width, 0, from, width, to - from);
        } else {
            bitmap.getPixels(pixels, 0, stride, from, 0, to - from, height);
        }
        // The line keeps the original values, so each mean uses unblurred neighbours and not ones
        // already written.
        int[] line = new int[length];
        for (int l = 0; l < to - from; l++) {
            int start = rows ? l * width : l;
            int step = rows ? 1 : stride;
            for (int i = 0; i < length; i++) line[i] = pixels[start + i * step];
            // Results go back into the same positions they were read from.
            for (int i = 0; i < length; i++) pixels[start + i * step] = mean(line, i);
        }
        if (rows) {
            bitmap.setPixels(pixels, 0, width, 0, from, width, to - from);
        } else {
            bitmap.setPixels(pixels, 0, stride, from, 0, to - from, height);
        }
        return null;
    }

    /** The mean of the pixels from center - radius to center + radius, each channel on its own. */
    int mean(int[] line, int center) {
        int a = 0, r = 0, g = 0, b = 0;
        for (int i = center - radius; i <= center + radius; i++) {
            // Indices past either end clamp to the edge pixel; at radius 2 and index 0, pixel 0
            // counts three times.
            int pixel = line[Math.max(0, Math.min(line.length - 1, i))];
            // The unsigned shift keeps alpha within 0 to 255 for opaque pixels too.
            a += pixel >>> 24;
            r += (pixel >> 16) & 0xFF;
            g += (pixel >> 8) & 0xFF;
            b += pixel & 0xFF;
        }
        // The count includes the repeated edge pixels, so radius 1 always divides by 3.
        int count = 2 * radius + 1;
        // Integer division rounds each channel down.
        return (a / count) << 24 | (r / count) << 16 | (g / count) << 8 | b / count;
    }
}
