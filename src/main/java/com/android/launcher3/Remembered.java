package com.android.launcher3;

import android.view.View;

/** Remembered values and states of composables. */
public final class Remembered {
    /** A state that holds value; policy tells whether a new value is the same as the old one. */
    public static MutableState mutableStateOf(Object value, Function2 policy) {
        return new MutableState(value, policy);
    }

    /** A state that holds value, under the policy. */
    public static MutableState remember(Object value, Function2 policy) {
        return mutableStateOf(value, policy);
    }

    /** The composable of an item: its text, which ComposerCallback variant 0 composes again. */
    public static void renderItem(boolean flag, ContentSpec spec, ItemSource source, ItemStyle style, String text, ItemOptions options,
            ComposerHandle composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The group key must stay the same across recompositions of this restart group.
        composerImpl.startRestartGroup(-1404213409);
        // A null text composes nothing, but the restart group still opens and closes.
        if (text != null) Texts.text(text, 0, composerImpl);
        RecomposeScopeImpl restart = composerImpl.endRestartGroup();
        // Only a non-null scope gets the callback that composes this item again with the same
        // arguments.
        if (restart != null) restart.updateScope(new ComposerCallback(flag, spec, source, style, text, options, changed, defaults));
    }

    /** The border of a text field's indicator, remembered while its six inputs stay the same; its value is an IndicatorBorder. */
    public static StateHolder remember(boolean enabled, boolean inverted, OutlineShape shape, FillBrush brush, float borderWidth,
            float cornerRadius, ComposerImpl composer, int changed) {
        // Uses | rather than || so every changed call runs, which keeps the composer's slots in
        // step.
        boolean dirty = composer.changed(enabled) | composer.changed(inverted) | composer.changed(shape) | composer.changed(brush)
                | composer.changed(borderWidth) | composer.changed(cornerRadius);
        Object remembered = composer.rememberedValue();
        // The border is rebuilt when an input changed or the slot holds nothing yet.
        if (dirty || remembered == EMPTY.VALUE) {
            StateHolder holder = new StateHolder();
            // A disabled field gets a zero-width border; inverted and cornerRadius only decide
            // when it is rebuilt.
            holder.result.setValue(new IndicatorBorder(enabled ? borderWidth : 0, shape, brush));
            remembered = holder;
            composer.updateRememberedValue(holder);
        }
        return (StateHolder) remembered;
    }

    /** Suspends until owner holds target; RememberedValue is its frame. */
    public static Object awaitValue(ValueOwner owner, float target, Continuation continuation) {
        RememberedValue frame;
        // The sign bit marks a frame being resumed, and clearing it lets the stored label step
        // run.
        if (continuation instanceof RememberedValue && (((RememberedValue) continuation).flags & Integer.MIN_VALUE) != 0) {
            frame = (RememberedValue) continuation;
            frame.flags &= Integer.MAX_VALUE;
        } else {
            frame = new RememberedValue(continuation);
        }
        // Label 0 is the first call: it records the owner, moves to label 1 and waits.
        if (frame.flags == 0) {
            frame.owner = owner;
            frame.flags = 1;
            Object result = owner.awaitValue(target, frame);
            // When the owner suspends, the marker goes up and the frame resumes later with the
            // value.
            if (result == Coroutines.COROUTINE_SUSPENDED) return result;
            frame.value = result;
        }
        // Rethrows a failure that came with the resume before the value is given back.
        Coroutines.throwOnFailure(frame.value);
        return frame.value;
    }

    /** Shows a view, or takes it out of the layout. */
    public static void setVisible(View view, boolean visible) {
        // Uses GONE rather than INVISIBLE so a hidden view also gives up its space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
