package com.android.launcher3;

/** What a task carries beside its listener; no file reads one yet. */
public class TaskExtras {
}
