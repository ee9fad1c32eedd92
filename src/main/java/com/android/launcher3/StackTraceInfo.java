package com.android.launcher3;

/** An exception of a crash report: its type, reason, frames and cause. */
public final class StackTraceInfo {
    public final String type;
    public final String reason;
    public final FileCollection frames;
    public final StackFrameList causedBy;
    /**
     * Boxed, so it can be null when no count is given.
     */
    public final Integer overflowCount;

    public StackTraceInfo(String type, String reason, FileCollection frames, StackFrameList causedBy, Integer overflowCount) {
        this.type = type;
        this.reason = reason;
        this.frames = frames;
        this.causedBy = causedBy;
        this.overflowCount = overflowCount;
    }
}
