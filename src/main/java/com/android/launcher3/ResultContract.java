package com.android.launcher3;

import android.content.Intent;

import androidx.activity.ComponentActivity;

/** Asks an activity for a result: the intent that asks, the answer read from the reply, or one known at once. */
public abstract class ResultContract {
    public abstract Intent createIntent(ComponentActivity context, Object input);

    public abstract Object parseResult(Intent intent, int resultCode);

    /** The answer when it is known without asking, else null. */
    public ImmediateResult getSynchronousResult(ComponentActivity context, Object input) {
        // This base always answers null, so by default no answer is known without asking.
        return null;
    }
}
