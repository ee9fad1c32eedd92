// Stand-in for the UI runtime's remember observer (see ComposerImpl): a remembered value that hears
// when a composition keeps it, drops it, or is abandoned before keeping it.
package com.android.launcher3;

public interface RememberObserver {
    void onRemembered();

    void onForgotten();

    void onAbandoned();
}
