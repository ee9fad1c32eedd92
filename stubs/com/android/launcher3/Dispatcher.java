// Stand-in for the biometric library's dispatcher of a prompt's callbacks: the action it runs.
package com.android.launcher3;

public final class Dispatcher {
    public DispatcherAction action;
}
