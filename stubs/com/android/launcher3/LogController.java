// Stand-in for the crash-report library's controller: its worker, and the log lines it has kept.
package com.android.launcher3;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

public final class LogController {
    public ExecutorService worker;
    public final List<String> log = new ArrayList<>();
}
