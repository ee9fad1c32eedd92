// Stand-in for the Play-services client's dialog redirect: a task that an error dialog's button runs.
package com.android.launcher3;

public abstract class Task {
    public abstract void run();
}
