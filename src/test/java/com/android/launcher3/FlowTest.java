/*
 * Checks the coroutine flow helpers. into makes a receiver that records each value, turning arrays
 * into lists. combine waits until every input has a value, then gives the latest value of each
 * input on every change. A shared buffer created with 1 as its first argument replays its last
 * value to a new collector.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class FlowTest {
    static FlowReceiver into(List<Object> values) {
        return (value, k) -> {
            values.add(value instanceof Object[] ? Arrays.asList((Object[]) value) : value);
            return UnitValue.INSTANCE;
        };
    }

    @Test
    public void aCombinedFlowGivesTheLatestOfEachWhenAnyChangesAndASharedOneReplaysItsLast() {
        SharedBuffer first = Coroutines.createSharedBuffer(1, 0, OverflowMode.SUSPEND);
        SharedBuffer second = Coroutines.createSharedBuffer(1, 0, OverflowMode.SUSPEND);
        first.tryEmit(1);
        List<Object> combined = new ArrayList<>();
        Coroutines.combine(new ThemeInput[] {first, second}).collect(into(combined), null);
        // Nothing is given yet: first holds 1, but second has no value.
        assertTrue(combined.isEmpty());
        second.tryEmit("a");
        first.tryEmit(2);
        assertEquals(Arrays.asList(Arrays.asList(1, "a"), Arrays.asList(2, "a")), combined);

        List<Object> late = new ArrayList<>();
        first.collect(into(late), null);
        assertEquals(Arrays.asList(2), late);
    }
}
