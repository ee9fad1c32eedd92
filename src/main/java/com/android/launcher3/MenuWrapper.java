/*
 * Interface extending Menu with no members of its own.
 */
package com.android.launcher3;

import android.view.Menu;

public interface MenuWrapper extends Menu {
}
