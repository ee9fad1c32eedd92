package com.android.launcher3;

/** A flow of the theme that gives what {@link #invoke} makes of each value of its upstream (FlowSource's map). */
public abstract class MappedThemeInput implements ThemeInput, SuspendBlock {
    public final ThemeInput upstream;

    public MappedThemeInput(ThemeInput upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowReceiver collector, ContinuationHandle continuation) {
        // Each collect builds a new FlowSource, so the upstream is collected afresh for each
        // collector.
        return new FlowSource(upstream, this, 1).collect(collector, continuation);
    }
}
