package com.android.launcher3;

/** The commands that start and stop the sharing of a shared flow's upstream. */
public enum SharingCommand {
    /**
     * The constants' order fixes their ordinals, so reordering them changes ordinal() and
     * compareTo.
     */
    START,
    STOP,
    STOP_AND_RESET_REPLAY_CACHE
}
