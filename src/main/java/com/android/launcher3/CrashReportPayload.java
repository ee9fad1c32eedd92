package com.android.launcher3;

/** A part of a crash report that holds files; the HTTP body is the other Payload. */
public abstract class CrashReportPayload {
}
