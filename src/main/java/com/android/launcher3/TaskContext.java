package com.android.launcher3;

/** What a coroutine runs in: its dispatcher, or a job (see {@link JobCancellation#cancel}). */
public interface TaskContext {
}
