// Stand-in for the measurement library's session tracking: its session timer.
package com.android.launcher3;

import android.os.CountDownTimer;

public abstract class SessionComponent extends ScopedComponent {
    public CountDownTimer timer;

    public SessionComponent(Measurement owner) {
        super(owner);
    }
}
