package com.android.launcher3;

/** Where a script function runs. */
public interface ScriptContext {
}
