// Stand-in for the Firebase executors' thread settings: the priority and the strict-mode policy
// that each of their threads takes before it runs its task.
package com.android.launcher3;

import android.os.StrictMode;

public class PriorityHost {
    public final int priority;
    public final StrictMode.ThreadPolicy threadPolicy;

    public PriorityHost(int priority, StrictMode.ThreadPolicy threadPolicy) {
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }
}
