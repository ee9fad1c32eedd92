// Stand-in for the measurement SDK's executor that the platform's measurement calls run on.
package com.android.launcher3;

import java.util.concurrent.Executor;

public interface AppExecutor extends Executor {
}
