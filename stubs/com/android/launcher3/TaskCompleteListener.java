// Stand-in for the Play-services task's completion listener, which can't be had here.
package com.android.launcher3;

public interface TaskCompleteListener {
    void onComplete(PendingLocationTask task);
}
