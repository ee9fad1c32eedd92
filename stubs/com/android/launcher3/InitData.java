// Stand-in for the measurement library's init data: its origin and its extras.
package com.android.launcher3;

import android.os.Bundle;

public final class InitData {
    public String origin;
    public Bundle extras;
}
