// Stand-in for the crash-report library's receiver of analytics events: the breadcrumb log it writes to.
package com.android.launcher3;

public final class EventReceiver {
    public BreadcrumbLog breadcrumbLog;
}
