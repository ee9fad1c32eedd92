/*
 * Keeps the shadow bitmap and the drawing parameters that ShadowDrawable instances share, and
 * creates a new ShadowDrawable over this state on each newDrawable call.
 */
package com.android.launcher3;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.android.launcher3.graphics.ShadowDrawable;

public final class ShadowDrawableState extends Drawable.ConstantState {
  public Bitmap bitmap;
  public int blurRadius;
  public int color;
  public int offsetX;
  public int offsetY;
  public int alpha;
  public Drawable.ConstantState baseState;
  public int changingConfigs;
  public boolean mutated;

  @Override
  public final Drawable newDrawable() {
    return new ShadowDrawable(this, 0);
  }

  @Override
  public final boolean canApplyTheme() {
    return true;
  }

  @Override
  public final int getChangingConfigurations() {
    // Returns the changingConfigs field as stored, and nothing in this class updates it.
    return this.changingConfigs;
  }
}
