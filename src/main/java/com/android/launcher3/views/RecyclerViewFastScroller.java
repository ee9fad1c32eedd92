package com.android.launcher3.views;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.android.launcher3.SectionHeader;

import java.util.List;

/**
 * The strip at the side of the drawer's list: dragging on it jumps to the section at that height,
 * whose name its label shows.
 */
public class RecyclerViewFastScroller extends FrameLayout {
    public final TextView labelView;
    public List<SectionHeader> sections;
    public SectionListener listener;

    /** Told which section the user picked. */
    public interface SectionListener {
        void onSectionPicked(SectionHeader section);
    }

    public RecyclerViewFastScroller(Context context) {
        super(context);
        labelView = new TextView(context);
        labelView.setTextColor(Color.WHITE);
        labelView.setTextSize(24);
        labelView.setGravity(Gravity.CENTER);
        labelView.setVisibility(INVISIBLE);
        addView(labelView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Lifting or cancelling hides the label; the event is still consumed.
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            labelView.setVisibility(INVISIBLE);
            return true;
        }
        // Height as a fraction of the strip: y 300 on a 1200 px strip gives 0.25. Math.max keeps a
        // zero height from dividing by zero.
        SectionHeader picked = sectionAt(event.getY() / Math.max(1, getHeight()));
        if (picked != null) {
            labelView.setText(picked.sectionName);
            labelView.setVisibility(VISIBLE);
            if (listener != null) listener.onSectionPicked(picked);
        }
        // Consuming every event keeps the rest of the gesture coming to the strip.
        return true;
    }

    /** The last section that starts at or above {@code fraction} of the list. */
    public SectionHeader sectionAt(float fraction) {
        // With sections in ascending order, fractions 0, 0.4 and 0.7 with a fraction of 0.5 pick
        // the 0.4 one. The result is null when no sections are set or none starts that high.
        SectionHeader picked = null;
        if (sections == null) return null;
        for (SectionHeader section : sections) {
            if (section.fraction <= fraction) picked = section;
        }
        return picked;
    }
}
