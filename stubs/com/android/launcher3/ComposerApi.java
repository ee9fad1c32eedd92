// Stand-in for the UI runtime's composer type under the name some files give it (see ComposerImpl).
package com.android.launcher3;

public interface ComposerApi extends Composer {
}
