/*
 * Blurs a bitmap by building two batches of tasks, one task per core in each, and handing the
 * first-pass batch to BlurExecutor before the second-pass batch. It returns the same bitmap object
 * it was given.
 */
package com.android.launcher3;

import android.graphics.Bitmap;
import android.util.Log;

import java.util.ArrayList;

public final class BitmapBlurTransform extends BitmapTransform {

    public BitmapBlurTransform(BlurParams params)
    {
        super(params);
    }

    @Override
    public final Bitmap transform(Bitmap bitmap)
    {
        // A null bitmap throws before any task is built, so this is the only failure that reaches
        // the caller.
        if (bitmap == null) {
            throw new NullPointerException("scaledInBitmap == null");
        }
        try {
            int coreCount = BlurExecutor.CORE_COUNT;
            ArrayList firstPassTasks = new ArrayList(coreCount);
            ArrayList secondPassTasks = new ArrayList(coreCount);
            // Task j of coreCount gets the same radius in both lists; the final argument is 0 for
            // the first list and 1 for the second.
            for(int j = 0; j < coreCount; j++)
            {
                firstPassTasks.add(new BlurTask(1004, source, bitmap, this.radius, coreCount, j, 0));
                secondPassTasks.add(new BlurTask(1004, source, bitmap, this.radius, coreCount, j, 1));
            }

            BlurSettings.INSTANCE.getClass();
            BlurExecutor.invokeAll(firstPassTasks);
            BlurExecutor.invokeAll(secondPassTasks);
        }
        catch(Throwable throwable) {
            Log.e("iCspFdIL2Ynv4bOi", "Blur the bitmap error", throwable);
        }
        // The bitmap is returned even when blurring threw, because the catch above only logs the
        // error.
        return bitmap;
    }

}
