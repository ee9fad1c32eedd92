// Stand-in for the crash-report library's breadcrumb log: when it started, and the controller that writes it.
package com.android.launcher3;

public final class BreadcrumbLog {
    public long startTime;
    public LogController controller;
}
