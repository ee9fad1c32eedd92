package com.android.launcher3;

/** The block of a flow operator (see {@link FlowSource}), a {@link Function2}. */
public interface SuspendBlock extends Function2 {
}
