// Stand-in for the crash reporter's base of a crashed execution's signal.
package com.android.launcher3;

public abstract class SignalBase {
}
