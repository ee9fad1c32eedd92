// Stand-in for the crash-report library's write of a breadcrumb: it keeps the line, with its time, in the controller's log.
package com.android.launcher3;

public final class BreadcrumbTask implements Runnable {
    final LogController controller;
    final long time;
    final String message;

    public BreadcrumbTask(LogController controller, long time, String message) {
        this.controller = controller;
        this.time = time;
        this.message = message;
    }

    @Override
    public void run() {
        synchronized (controller.log) {
            controller.log.add(time + " " + message);
        }
    }
}
