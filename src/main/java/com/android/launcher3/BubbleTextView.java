package com.android.launcher3;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.TextView;

import com.android.launcher3.notification.NotificationListener;

import projekt.launcher.appprediction.LaunchedAppsLogger;

/** An app's icon with its name; a tap opens the app. */
public class BubbleTextView extends TextView {
    public Drawable icon;
    /** The count that its app's notification dot shows; no dot at 0. */
    public int dotCount;
    final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BubbleTextView(Context context) {
        super(context);
        setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        setTextColor(Color.WHITE);
        setMaxLines(2);
        // Items with no intent do nothing on tap, and if startActivity throws, the launch is not
        // logged.
        setOnClickListener(view -> {
            ItemInfo info = (ItemInfo) getTag();
            if (info != null && info.getIntent() != null) {
                getContext().startActivity(info.getIntent());
                new LaunchedAppsLogger(getContext()).logAppLaunch(info.getTargetComponent());
            }
        });
    }

    /** Shows {@code info}: an app still being installed gets a faded icon. */
    public void applyItem(ShortcutInfo info, boolean promiseStateChanged) {
        setTag(info);
        setText(info.title);
        // Either flag means the app is still being installed, and this wins over a loaded bitmap.
        if (info.hasFlag(ShortcutInfo.FLAG_RESTORED_ICON | ShortcutInfo.FLAG_AUTOINSTALL_ICON)) {
            icon = new ProgressIconDrawable(getResources(), info.iconBitmap);
        } else if (info.iconBitmap != null) {
            icon = new BitmapDrawable(getResources(), info.iconBitmap);
        } else {
            // With no bitmap, the icon comes from the package manager.
            icon = appIcon(info);
        }
        // The icon is 48dp; at density 2 it is 96 pixels square.
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        // Bounds must be set before setCompoundDrawables, which draws each drawable at its bounds.
        icon.setBounds(0, 0, size, size);
        setCompoundDrawables(null, icon, null, null);
        applyDot();
    }

    /** Shows an app of the drawer; an app of a paused profile is faded. */
    public void applyApp(AppInfo info) {
        setTag(info);
        setText(info.title);
        icon = new BitmapDrawable(getResources(), info.iconBitmap);
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        icon.setBounds(0, 0, size, size);
        setCompoundDrawables(null, icon, null, null);
        // Alpha fades the whole view, the name included.
        setAlpha(info.isDisabled ? 0.5f : 1.0f);
        applyDot();
    }

    /** Takes the count of its app's notifications, for an app's icon. */
    public void applyDot() {
        ItemInfo info = (ItemInfo) getTag();
        // Only itemType 0 gets a count; every other item gets 0, and so no dot.
        int count = info.itemType == 0 ? NotificationListener.getCount(ItemOwner.of(info)) : 0;
        // The view redraws only when the count changes.
        if (count != dotCount) {
            dotCount = count;
            invalidate();
        }
    }

    /** Shows or hides its icon, and its name: a popup over it does so while its long-press may still become a drag. */
    public void updateState(boolean iconVisible, boolean textVisible) {
        // Calling mutate keeps this alpha change off other drawables that share the icon's state.
        if (icon != null) icon.mutate().setAlpha(iconVisible ? 255 : 0);
        resetState(textVisible, false);
    }

    /** Shows or hides its name, fading it when {@code animate}. */
    public void resetState(boolean textVisible, boolean animate) {
        // A hidden name stays white with alpha 0, so a fade only changes its transparency.
        int color = textVisible ? 0xFFFFFFFF : 0x00FFFFFF;
        if (animate) {
            // The animator sets the colour through setTextColor, which it finds by the property
            // name.
            ObjectAnimator.ofArgb(this, "textColor", getCurrentTextColor(), color).start();
        } else {
            setTextColor(color);
        }
    }

    /** The dot: a red disc with the count, on the icon's top right corner. */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (dotCount == 0 || icon == null) return;
        // The dot's radius is a fifth of the icon's width, so a 96 px icon gets a 19.2 px radius.
        float radius = icon.getBounds().width() / 5f;
        // The icon is centred, so its right edge is at (width + icon width) / 2, and the dot's
        // centre sits half a radius left of it.
        float x = (getWidth() + icon.getBounds().width()) / 2f - radius / 2;
        float y = getPaddingTop() + radius / 2;
        dotPaint.setColor(0xFFD93025);
        canvas.drawCircle(x, y, radius, dotPaint);
        dotPaint.setColor(Color.WHITE);
        dotPaint.setTextSize(radius * 1.2f);
        dotPaint.setTextAlign(Paint.Align.CENTER);
        // Shifting by half of ascent plus descent centres the digits vertically on y.
        canvas.drawText(String.valueOf(dotCount), x, y - (dotPaint.ascent() + dotPaint.descent()) / 2, dotPaint);
    }

    Drawable appIcon(ShortcutInfo info) {
        PackageManager packageManager = getContext().getPackageManager();
        try {
            // An item with no intent skips the lookup and gets the default icon.
            if (info.intent != null) return packageManager.getActivityIcon(info.intent);
        } catch (PackageManager.NameNotFoundException e) {
            // The app is gone: it shows the default icon
        }
        return packageManager.getDefaultActivityIcon();
    }
}
