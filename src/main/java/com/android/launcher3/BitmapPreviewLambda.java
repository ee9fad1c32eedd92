/*
 * Holds every argument of a preview card and, when invoked with a compose context and an integer,
 * hands them all to PreviewRenderer.render in one call. The constructor only stores values, and
 * invoke reads them back without changing any, so one instance can be invoked repeatedly with the
 * same inputs.
 */
package com.android.launcher3;

import android.graphics.Bitmap;

public final class BitmapPreviewLambda extends LambdaBase implements TwoArgFunction
{

    public final Bitmap previewBitmap;

    public final String packageName;

    public final String title;

    public final String subtitle;

    public final String description;

    public final boolean isEnabled;

    public final boolean isSelected;

    public final String iconKey;

    public final Action onClick;

    public final Action onLongClick;

    public final Action onDismiss;

    public final int widthPx;

    public final int heightPx;

    public BitmapPreviewLambda(Bitmap previewBitmap,
                               String packageName,
                               String title,
                               String subtitle,
                               String description,
                               boolean isEnabled,
                               boolean isSelected, String iconKey,
                               Action onClick,
                               Action onLongClick,
                               Action onDismiss,
                               int widthPx,
                               int heightPx)
    {
        // Arity two matches invoke(Object, Object) below.
        super(2);

        this.previewBitmap = previewBitmap;
        this.packageName = packageName;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.isEnabled = isEnabled;
        this.isSelected = isSelected;
        this.iconKey = iconKey;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onDismiss = onDismiss;
        this.widthPx = widthPx;
        this.heightPx = heightPx;
    }

    @Override
    final public Object invoke(Object p1, Object p2)
    {
        // The first argument must be a ComposeContext and the second a Number, or the casts throw
        // ClassCastException.
        ComposeContext present = (ComposeContext) p1;
        ((Number) p2).intValue();

        // Width is ORed with 1 before conversion, so its lowest bit is always set: 100 becomes 101
        // and 101 stays 101. Height goes through unchanged.
        PreviewRenderer.render(
                this.previewBitmap, this.packageName, this.title,
                this.subtitle, this.description, this.isEnabled,
                this.isSelected, this.iconKey, this.onClick,
                this.onLongClick, this.onDismiss, present,
                Checks.toFlags(this.widthPx | 1),
                Checks.toFlags(this.heightPx));


        // There is no meaningful result, so the shared VoidValue instance is returned.
        return VoidValue.INSTANCE;
    }
}
