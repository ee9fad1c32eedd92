/*
 * Wraps one untyped target object, tagged by an integer kind, and gives it several typed faces: a
 * touch forwarder for a TouchListener, a text-match check for a TextMatcher, accessors for the
 * parts of a Measurement, and list queries for a list of ItemState. Each method casts target to
 * the type it needs, so the caller must only use the methods that fit the kind the object was
 * built with. Subclasses supply float access, drag handling and the unmatched-text fallback.
 */
package com.android.launcher3;

import android.content.Context;
import android.view.DragEvent;
import android.view.MotionEvent;

import java.util.Arrays;
import java.util.List;

public abstract class AbstractTouchDelegate implements DataSource, FloatValueSource {

    /**
     * Tag for what target holds: the Measurement constructor sets 7, create sets 6 for a
     * TouchListener, and toString treats 4 as a list.
     */
    public final int kind;
    /**
     * Cast per method; a method used with the wrong kind of target fails with ClassCastException.
     */
    public final Object target;

    // Kind 7: the target is an Measurement.
    public AbstractTouchDelegate(Measurement target) {
        kind = 7;
        NullChecks.checkNotNull(target);
        this.target = target;
    }

    public AbstractTouchDelegate(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Both branches tag the listener with kind 6; the animated variant is chosen only when
     * ContextUtils.enabled is set and config has a listener, and it starts with zero offsets.
     * config must not be null, since its listener field is read.
     */
    public static AbstractTouchDelegate create(
            TouchListener listener, DelegateConfig config) {
        if (ContextUtils.enabled && config.listener != null) {
            AnimatedDelegate delegate = new AnimatedDelegate(6, listener);
            delegate.offsetX = 0.0f;
            delegate.offsetY = 0.0f;
            return delegate;
        }

        return new SimpleDelegate(6, listener);
    }

    public abstract float getFloatValue(Object object);

    @Override
    public final boolean isEffectivelyEmpty() {
        // True for an empty list, or for a single item that reports itself empty; for example
        // [empty] is true but [empty, empty] is false.
        return ((List<?>) target).isEmpty()
                || ((List<?>) target).size() == 1
                        && ((ItemState) ((List<?>) target).get(0)).isEmpty();
    }

    public boolean onTouchEvent(MotionEvent event) {
        // MOVE reports the position; UP reports the last position before onRelease; CANCEL
        // cancels. Other actions such as DOWN are ignored, yet the event is still reported as
        // consumed.
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                ((TouchListener) target).onTouch(event.getX(), event.getY());
                break;

            case MotionEvent.ACTION_UP:
                ((TouchListener) target).onTouch(event.getX(), event.getY());
                ((TouchListener) target).onRelease(event.getX(), event.getY());
                break;

            case MotionEvent.ACTION_CANCEL:
                ((TouchListener) target).cancel();
                break;

        }
        return true;
    }

    public final boolean matchesAt(CharSequence text, int offset) {
        // offset may equal the length, for example 5 in a five-character string, but 6 throws.
        if (text == null || offset < 0 || text.length() - offset < 0) throw new IllegalArgumentException();
        final TextMatcher matcher = (TextMatcher) target;
        // A missing matcher is treated like an unrecognized match result.
        if (matcher == null) {
            return handleUnmatched();
        }
        final int result = matcher.match(text, offset);
        // 0 accepts, 1 rejects, anything else falls back to handleUnmatched()
        switch (result) {
            case 0:
                return true;
            case 1:
                return false;
        }
        return handleUnmatched();
    }

    public final EditorState getEditor() {
        return ((Measurement) target).editor;
    }

    public abstract boolean onDragEvent(DragEvent dragEvent);

    public abstract float getFloatAt(int index);

    public final MeasurementUtils getUtils() {
        final MeasurementUtils utils = ((Measurement) target).utils;
        // Passed through Measurement.checkNotNull before returning, unlike getEditor or
        // getChannel, which return their field unchecked.
        Measurement.checkNotNull(utils);
        return utils;
    }

    public final LogChannel getChannel() {
        return ((Measurement) target).channel;
    }

    @Override
    public final PrimaryStyle getPrimaryStyle() {
        return ((Measurement) target).primaryStyle;
    }

    @Override
    public final MeasurementWorker getWorker() {
        final MeasurementWorker worker = ((Measurement) target).worker;
        Measurement.requireNonNull(worker);
        return worker;
    }

    public abstract void setFloatValue(Object target, float replacement);

    @Override
    public final AnimationState getAnimationState() {
        return ((Measurement) target).animationState;
    }

    public boolean onTouchRelease(MotionEvent event) {
        // Unlike onTouchEvent, MOVE is ignored and UP calls only onRelease, with no onTouch first.
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                ((TouchListener) target).onRelease(event.getX(), event.getY());
                break;

            case MotionEvent.ACTION_CANCEL:
                ((TouchListener) target).cancel();
                break;

        }
        return true;
    }

    public abstract boolean handleUnmatched();

    @Override
    public final MeasurementLog getLog() {
        final MeasurementLog log = ((Measurement) target).log;
        Measurement.requireNonNull(log);
        return log;
    }

    public void dispatchReset() {
        // Same check as getWorker, then resets the worker.
        final MeasurementWorker worker = ((Measurement) target).worker;
        Measurement.requireNonNull(worker);
        worker.reset();
    }

    @Override
    public final List<ItemState> asList() {
        // Returns the target list itself, not a copy.
        return (List<ItemState>) target;
    }

    @Override
    public final String toString() {
        switch (kind) {
            // Kind 4: the target is a list of values.
            case 4:
                // An empty list gives "", not the default text; [a, b] gives "values=[a, b]".
                StringBuilder sb = new StringBuilder();
                if (((List<?>) target).size() > 0) {
                    sb.append("values=").append(Arrays.toString(((List<?>) target).toArray()));
                }
                return sb.toString();
        }
        return super.toString();
    }

    @Override
    public final Context getContext() {
        return ((Measurement) target).context;
    }

    public final MeasurementPrefs getPrefs() {
        final MeasurementPrefs prefs = ((Measurement) target).prefs;
        Measurement.checkNotNull(prefs);
        return prefs;
    }
}
