/*
 * Tests the Compose runtime directly, with a composable written out by hand as Counter. On each
 * pass Counter opens a restart group, takes or creates its remembered object, emits or reuses a
 * TextView node, and writes the state's value into it. Setting the state and idling the main
 * looper must rerun only that group, keep the same remembered object and the same view, and show
 * the new text.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import androidx.compose.ui.platform.AndroidComposeView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecompositionTest {
    /** Shows a state in a text view, in a restart group that remembers an object. */
    static final class Counter implements Function2 {
        /**
         * With a never-equal policy, every set counts as a change, even to an equal value.
         */
        final MutableStateHolder count = Remembered.mutableStateOf(0, Stub.neverEqualPolicy);
        /**
         * One entry is added per composition pass, so its size counts the passes.
         */
        final List<Object> remembered = new ArrayList<>();

        @Override
        public Object invoke(Object composer, Object changed) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.startRestartGroup(1);
            Object value = composerImpl.rememberedValue();
            // The sentinel shows there is no stored slot yet, only on the first pass; later passes
            // get the stored object back.
            if (value == EMPTY.VALUE) {
                value = new Object();
                composerImpl.updateRememberedValue(value);
            }
            remembered.add(value);
            // The factory runs only when no node exists at this position; on recomposition the
            // existing TextView is returned.
            TextView text = (TextView) composerImpl.startNode(2, new Function1() {
                @Override
                public Object invoke(Object context) {
                    return new TextView((Context) context);
                }
            });
            // Reading the state inside the group records it, so setting the state invalidates this
            // scope.
            text.setText("count " + count.getValue());
            composerImpl.endNode();
            // Registers this function as the group's restart lambda, so recomposition can rerun
            // just this group.
            composerImpl.endRestartGroup().updateScope(this);
            return Unit.INSTANCE;
        }
    }

    @Test
    public void settingAStateRecomposesWhatReadItAndItFindsItsRememberedValueAgain() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AndroidComposeView host = new AndroidComposeView(activity);
        activity.setContentView(host);
        Counter counter = new Counter();
        host.setContent(counter);
        TextView shown = (TextView) host.getChildAt(0);
        assertEquals("count 0", shown.getText().toString());

        counter.count.setValue(1);
        // Recomposition is scheduled on the main looper and runs only when it is idled.
        shadowOf(Looper.getMainLooper()).idle();

        // Two passes: the first composition and one recomposition.
        assertEquals(2, counter.remembered.size());
        assertSame(counter.remembered.get(0), counter.remembered.get(1));
        assertSame(shown, host.getChildAt(0));
        assertEquals("count 1", shown.getText().toString());
    }
}
