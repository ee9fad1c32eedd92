/*
 * Six named states, and their ordinals follow the order from ShutDown to PendingWork.
 */
package com.android.launcher3;

public enum WorkState {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork
}
