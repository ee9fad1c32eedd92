package com.android.launcher3;

/** A view parent that holds a dialog's window (see DialogHostLayout). */
public interface DialogWindowHolder {
}
