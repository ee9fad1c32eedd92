package com.android.launcher3;

import android.content.Intent;

import androidx.activity.pMhLa1d7vqiFq;

/** Asks an activity for a result: the intent that asks, the answer read from the reply, or one known at once. */
public abstract class ResultContract {
    public abstract Intent createIntent(pMhLa1d7vqiFq context, Object input);

    public abstract Object parseResult(Intent intent, int resultCode);

    /** The answer when it is known without asking, else null. */
    public ImmediateResult getSynchronousResult(pMhLa1d7vqiFq context, Object input) {
        return null;
    }
}
