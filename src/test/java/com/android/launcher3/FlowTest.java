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
        assertTrue(combined.isEmpty());
        second.tryEmit("a");
        first.tryEmit(2);
        assertEquals(Arrays.asList(Arrays.asList(1, "a"), Arrays.asList(2, "a")), combined);

        List<Object> late = new ArrayList<>();
        first.collect(into(late), null);
        assertEquals(Arrays.asList(2), late);
    }

    @Test
    public void underTheConfiguredPolicyTheSharingStartsWithTheFirstCollector() {
        int[] started = {0};
        ThemeSource upstream = ComposeRuntime.buildSource((collector, k) -> {
            started[0]++;
            return ((FlowReceiver) collector).emit("value", (ContinuationHandle) k);
        });
        SharedBuffer shared = Coroutines.createSharedBuffer(1, 0, OverflowMode.SUSPEND);
        LaunchedJob job = new ActiveJob(DefaultDispatcher.INSTANCE, true);
        job.start(4, job, new SharingBlock(StartPolicies.configured, upstream, shared, Coroutines.noValue, null));
        assertEquals(0, started[0]);

        List<Object> values = new ArrayList<>();
        shared.collect(into(values), null);
        assertEquals(1, started[0]);
        assertEquals(Arrays.asList("value"), values);
    }
}
