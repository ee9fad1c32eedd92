// Stand-in for the UI runtime's composer type, which composables take (see ComposerImpl).
package com.android.launcher3;

public interface Composer {
}
